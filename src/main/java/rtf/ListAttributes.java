package rtf;

// List formatting of a paragraph.
public class ListAttributes {
}
