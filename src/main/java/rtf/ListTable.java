package rtf;

import java.util.ArrayList;

/** The document's lists and list overrides, and the override id of each RTF \ls number. */
public final class ListTable {
    public final ArrayList<ListLevelEntry> lists = new ArrayList<>();
    public final ArrayList<ListOverride> overrides = new ArrayList<>();
    public final util.IntTable listIds = new util.IntTable(0);

    public void addList(ListLevelEntry list) {
        this.lists.add(list);
    }

    public void addOverride(ListOverride override) {
        this.overrides.add(override);
    }

    /** An id no list has; ids start at 1. */
    public int nextListId() {
        int id = 1;
        for (ListLevelEntry list : this.lists) {
            id = Math.max(id, list.id + 1);
        }
        return id;
    }

    public int nextOverrideId() {
        int id = 1;
        for (ListOverride o : this.overrides) {
            id = Math.max(id, o.id + 1);
        }
        return id;
    }

    public ListOverride getOverride(int id) {
        for (ListOverride o : this.overrides) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }
}
