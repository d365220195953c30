package rtf;

/** The line style of a drawing. */
public class LineStyle {
}
