package rtf;

// Table formatting.
public class TableAttributes {
}
