/*
 * Pairs a string key with a DocumentFactory of properties and hashes the two together.
 */
package rtf;

public final class KeyPair  {
    // Fields
    public String key;
    public DocumentFactory properties = new DocumentFactory();
    // Methods
    @Override
    public final int hashCode() {
        int i;
        String key = this.key;
        if (key != null)
            i = key.hashCode();
        else
            i = 0;
        // The key hash is scaled by 397 before the properties hash is XOR-ed in, so swapped hashes
        // usually differ. If both are null, the hash is 0.
        i *= 397;
        DocumentFactory properties = this.properties;
        return i ^ (properties != null ? properties.hashCode() : 0);
    }
}
