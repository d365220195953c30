/*
 * Holds one shared default NumberStyle instance for callers to reuse.
 */
package util;

public final class NumberFormats {
    public static final text.NumberStyle DEFAULT = new text.NumberStyle();
}
