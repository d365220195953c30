/*
 * Declares a format style subtype that adds no members to FormatStyle.
 */
package rtf;

public class NumberFormatStyle extends FormatStyle {
}
