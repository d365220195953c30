/*
 * Capacity starts at eight and doubles when full. Only the first size slots count, and sort and
 * toArray respect that limit.
 */
package common;

import java.util.Arrays;

// A growable list of ints.
public class IntList {
    public int[] items = new int[8];
    public int size;

    public void add(int value) {
        if (this.size == this.items.length) this.items = Arrays.copyOf(this.items, this.size * 2);
        this.items[this.size++] = value;
    }

    public void sort() {
        Arrays.sort(this.items, 0, this.size);
    }

    public int[] toArray() {
        return Arrays.copyOf(this.items, this.size);
    }
}
