package rtf;

/** The font hint of a text. */
public class Hint {
}
