package addins;

/** A web extension (add-in) of a task pane. */
public class FieldMapper {
    public final int version;
    public Object reference;
    public rtf.ItemList alternateReferences;
    public rtf.ItemList properties;
    public rtf.ItemList bindings;
    public boolean enabled;
    public String id;
    public rtf.ExtensionData extensionData;

    public FieldMapper(int version) {
        this.version = version;
    }
}
