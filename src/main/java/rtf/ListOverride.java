package rtf;

import java.util.ArrayList;

/** A list override: the list a paragraph's list id (1120) names, with levels it changes. */
public final class ListOverride {
    public final ListLevelEntry list;
    public final int id;
    public final ArrayList<ListLevelNode> levelOverrides = new ArrayList<>();

    public ListOverride(ListLevelEntry list, int id) {
        this.list = list;
        this.id = id;
    }

    public ListLevelEntry getList() {
        return this.list;
    }

    /** The level in effect: the override's own when it has formatting, else the list's. */
    public ParagraphNode getLevel(int index) {
        for (ListLevelNode node : this.levelOverrides) {
            if (node.hasFormatting && node.level.levelIndex == index) {
                return node.level;
            }
        }
        return this.list.levels.get(index);
    }
}
