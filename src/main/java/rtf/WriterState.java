package rtf;

/** State of an ODF text write: the output and what the current run and paragraph take from styles. */
public class WriterState {
    public XmlWriter writer;
    public boolean skipText;
    public boolean runStyleInherited;
    public boolean paragraphStyled;
    /** The node whose content is being written, e.g. a field. */
    public Object container;
}
