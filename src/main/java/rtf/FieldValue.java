package rtf;

// A registered field value.
public class FieldValue {
    public final String text;

    public FieldValue(String text) {
        this.text = text;
    }
}
