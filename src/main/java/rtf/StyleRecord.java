/*
 * Mutable holder for a style's text, format, name, kind, entries, table and number style
 * references and formula, built at a layout position.
 */
package rtf;

import java.util.ArrayList;

public final class StyleRecord extends Dimensioned {
    public String text;
    public String format;
    public String name;
    public int kind;
    public ArrayList entries;
    public TableStyleRef tableStyle;
    public NumberStyleRef numberStyle;
    public String formula;

    public StyleRecord(final Layout.Position pos) { super(pos); }
}
