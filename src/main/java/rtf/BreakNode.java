package rtf;

// A line, column or page break in the text.
public class BreakNode extends Node {
}
