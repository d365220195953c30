/*
 * Turns a colour string into an int by delegating to Measures.parseColor.
 */
package rtf;

public final class ColorParser {
    public static int parse(String value) {
        return Measures.parseColor(value);
    }
}
