package rtf;

// A field result: a text, or a number of a sequence.
public class FieldResult extends Field {
    public boolean hidden;

    public FieldResult(FieldBase field, String text, boolean hidden) {
        super(field, text);
        this.hidden = hidden;
    }

    public FieldResult(FieldBase field, SequenceValue value) {
        super(field, Integer.toString(value.value));
    }
}
