/*
 * Plain mutable fields for the document-wide math settings; with no constructor, each starts at
 * Java's default of 0, false or null.
 */
package rtf;

/** Document math settings (\m* words). */
public final class MathProperties {
    public int breakBinary;
    public int breakBinarySub;
    public int defaultJustification;
    public int interSpacing;
    public int integralLimits;
    public int intraSpacing;
    public int leftMargin;
    public int naryLimits;
    public int postSpacing;
    public int preSpacing;
    public int rightMargin;
    public int wrapIndent;
    public boolean displayDefaults;
    public boolean smallFraction;
    public boolean wrapRight;
    public String mathFont;
}
