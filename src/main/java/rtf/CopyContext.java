package rtf;

/** The context of a copy. */
public class CopyContext {
}
