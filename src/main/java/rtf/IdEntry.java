/*
 * Holds one integer id, fixed when the entry is built.
 */
package rtf;

public class IdEntry {
    public final int id;

    public IdEntry(int id) {
        this.id = id;
    }
}
