/*
 * Hands a token, bag and key straight to ControlWords.applyParameter.
 */
package rtf;

public final class AttributeHelper {
    public static void setInt(AttributeReader lex, PropertyBag group, int key) { ControlWords.applyParameter(lex, group, key); }
}
