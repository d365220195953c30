package rtf;

import java.util.ArrayList;

/** The properties of a table row, and the right edges of its cells (\cellx). */
public class RowProperties extends PropertyBag {
    public final ArrayList<Integer> cellBounds = new ArrayList<>();

    /** The table-look bits under 4140. */
    public int getLook() {
        return (Integer) get(4140);
    }

    /** Default left cell padding. */
    public void setLeftPadding(int twips) {
        set(4020, twips);
    }

    public void setRightPadding(int twips) {
        set(4320, twips);
    }

    // A row's bag derives the properties of its cells.
    @Override
    public PropertyBag createDerived() {
        return copyInto(new CellProperties());
    }
}
