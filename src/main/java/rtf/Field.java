package rtf;

// The result of a field calculation.
public class Field {
    public final FieldBase field;
    public final String text;

    public Field(FieldBase field, String text) {
        this.field = field;
        this.text = text;
    }
}
