package rtf;

/** Where a web extension comes from: its id, version and store. */
public class WebExtensionRef {
    public String id;
    public String version;
    public String store;
    public String storeType;
}
