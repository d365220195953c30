package rtf;

/** The sheet or object a link points at. */
public class LinkTarget {
}
