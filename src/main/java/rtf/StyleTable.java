package rtf;

/** The document's styles, and the list table that maps \ls numbers. */
public final class StyleTable {
    public final util.StyleList list = new util.StyleList();
    public final ListTable listTable;

    public StyleTable(ListTable listTable) {
        this.listTable = listTable;
    }

    /** The style of a kind with an RTF style number, or null. */
    public StyleEntry find(int kind, int index) {
        for (Object o : this.list) {
            StyleEntry e = (StyleEntry) o;
            if (e.kind == kind && e.index == index) {
                return e;
            }
        }
        return null;
    }

    /** The style a writer puts on the text it writes now (in ODF an automatic style name). */
    public String currentStyle;

    public String currentStyleName() {
        return this.currentStyle;
    }
}
