package collect;

/** A stack whose size and top the reader reads as fields. */
public final class StateStack {
    public int size;
    public Object top;

    public void push(Object item) {
        this.size++;
        this.top = item;
    }
}
