package rtf;

/** The properties a box is laid out with. */
public class Descriptor {
}
