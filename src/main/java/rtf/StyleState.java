package rtf;

/** A style of the style sheet with the properties its definition sets. */
public class StyleState {
    /** The kind code the lookups use: 0 paragraph, 10 character, 0x2FFF table, 2 section. */
    public int kind;
    public int index;
    public String name = "";
    public final DocumentFactory character = new DocumentFactory();
    public final Settings paragraph = new Settings();
    public final RowProperties properties = new RowProperties();
    public final RtfGroup section = new RtfGroup();

    /** This style when it is a table style, else null. */
    public StyleState getTableStyle() {
        return this.kind == 0x2FFF ? this : null;
    }
}
