package rtf;

import java.util.ArrayList;

/** The columns of a section (\colno, \colw, \colsr). */
public final class ColumnCollection {
    public final ArrayList<Column> list = new ArrayList<>();

    public Column get(int index) {
        return this.list.get(index);
    }
}
