package rtf;

/** A node with an id that can be changed. */
public interface IdentifiedNode {
    void setId(int id);
}
