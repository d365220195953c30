package rtf;

/** Tracks the tables a builder is in. */
public class TableState {
}
