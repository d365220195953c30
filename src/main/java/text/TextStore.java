package text;

// A store of text.
public class TextStore {
}
