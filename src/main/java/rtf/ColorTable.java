package rtf;

import java.util.ArrayList;

/** The colour table: RGB values (-1 for auto) and, in parallel, theme colours or null. */
public final class ColorTable {
    public final ArrayList<Integer> colors = new ArrayList<>();
    public final ArrayList<Color> themeColors = new ArrayList<>();

    /** The colour at an index; -1 (auto) outside the table. */
    public int getColor(int index) {
        return index >= 0 && index < this.colors.size() ? this.colors.get(index) : -1;
    }
}
