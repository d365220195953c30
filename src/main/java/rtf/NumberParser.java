/*
 * Subclasses NumberText, passing its text and style straight to that constructor.
 */
package rtf;

public final class NumberParser extends NumberText {
    public NumberParser(String text, int style) {
        super(text, style);
    }
}
