/*
 * Holds a width, height and unit string for a Dimensioned node attached to a parent.
 */
package rtf;

import doc.ParentNode;

public final class DimensionAttributes extends Dimensioned {
    // Fields
    public double height;
    public String unit;
    public double width;
    // Methods
    public DimensionAttributes(ParentNode parent) {
        super(parent);
    }
}
