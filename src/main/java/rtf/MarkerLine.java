package rtf;

/** A line that keeps a marked tail even after a gap. */
public abstract class MarkerLine extends LineToken {
}
