/*
 * Declares a FormatStyle subtype for text formats that adds no members.
 */
package rtf;

public class TextFormatStyle extends FormatStyle {
}
