package rtf;

// The settings of a document's content.
public class ContentSettings {
    public final PropertyStore properties = new PropertyStore();
}
