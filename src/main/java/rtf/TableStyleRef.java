package rtf;

// A reference to a table style.
public class TableStyleRef {
}
