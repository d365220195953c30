package rtf;

public class RtfDestinationBase {
    /** The style's name, its key among the document's styles. */
    public String id;
}
