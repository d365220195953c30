/*
 * Declares an empty settings class with no fields or methods.
 */
package rtf;

public class OutputSettings {
}
