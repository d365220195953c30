package rtf;

// A field result that is an error message.
public class ErrorResult extends Field {
    public ErrorResult(FieldBase field, String message) {
        super(field, message);
    }
}
