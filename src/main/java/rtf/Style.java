package rtf;

/** A paragraph style. */
public class Style {
}
