package rtf;

import java.util.ArrayList;

/** The reader's stacks of scopes and of handler frames. */
public final class RtfStack<T> extends ArrayList<T> {
    public void push(T item) {
        add(item);
    }

    public T pop() {
        return remove(size() - 1);
    }

    public T current() {
        return isEmpty() ? null : get(size() - 1);
    }

    /** The entry below the current one. */
    public T parentEntry() {
        return size() < 2 ? null : get(size() - 2);
    }
}
