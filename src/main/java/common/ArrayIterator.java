/*
 * Walks an array from a chosen start index to its end, returning one element per next call and
 * advancing the shared index.
 */
package common;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] array;
    public int index;

    public ArrayIterator(int start, Object[] array) {
        this.index = start;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        // Without this guard an overrun would surface as ArrayIndexOutOfBoundsException, not the
        // exception Iterator callers expect.
        if (this.index >= this.array.length) throw new NoSuchElementException();
        return this.array[this.index++];
    }
}
