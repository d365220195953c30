package rtf;

/** The open tables (or, in the style sheet, the style being read); its size is the table depth. */
public final class TableStack {
    public final Context context;
    public final common.ObjectList items = new common.ObjectList();

    public TableStack(Context context) {
        this.context = context;
    }

    public static final class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }

    public void push(Object value) {
        this.items.add(new Entry(value));
    }

    public Entry pop() {
        return (Entry) this.items.remove(this.items.size() - 1);
    }

    public Entry peek() {
        return (Entry) this.items.get(this.items.size() - 1);
    }

    /** The handler whose bags the paragraph reader writes when it has no parent: the current group. */
    public Handler currentHandler() {
        return this.context.scopes.current();
    }
}
