/*
 * Presizes the inherited item list for capacity entries; it starts empty.
 */
package rtf;

public class ListField extends ItemList {
    public ListField(int capacity) {
        this.items.ensureCapacity(capacity);
    }
}
