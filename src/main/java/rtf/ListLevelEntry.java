/*
 * Builds a list whose levels are ParagraphNodes indexed by position, and copies such a list under
 * a new id with each level copied in turn.
 */
package rtf;

import java.util.ArrayList;

/** A list: kind 0 has one level, kind 1 (outline) nine. */
public final class ListLevelEntry {
    public final int id;
    public final int kind;
    public final ArrayList<ParagraphNode> levels = new ArrayList<>();

    public ListLevelEntry(Document document, int id, int kind, int flags) {
        this.id = id;
        this.kind = kind;
        // Kind 1 gets levels 0 to 8; any other kind gets only level 0.
        for (int i = 0; i < (kind == 1 ? 9 : 1); i++) {
            this.levels.add(new ParagraphNode(document, i));
        }
    }

    /** A deep copy with another id. */
    public ListLevelEntry copy(Document document, int id) {
        // The new entry already holds blank levels of the same count, so set swaps each one for a
        // copy.
        ListLevelEntry c = new ListLevelEntry(document, id, this.kind, 0);
        for (int i = 0; i < this.levels.size(); i++) {
            c.levels.set(i, this.levels.get(i).copyLevel(document));
        }
        return c;
    }
}
