/*
 * A FormatStyle subtype with no fields or methods of its own.
 */
package rtf;

public class DateTimeStyle extends FormatStyle {
}
