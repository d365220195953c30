package rtf;

/** Something that stores values under int keys. */
public interface PropertyHolder {
    Object get(int key);

    void set(int key, Object value);
}
