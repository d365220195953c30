package rtf;

/** Font information of a text. */
public class FontInfo {
}
