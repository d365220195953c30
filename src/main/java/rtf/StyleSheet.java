package rtf;

// A sheet of styles.
public class StyleSheet {
}
