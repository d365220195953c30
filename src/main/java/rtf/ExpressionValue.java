package rtf;

// A property value given by an expression; unset until it has a value.
public class ExpressionValue {
    public Object value;

    public boolean isUnset() {
        return this.value == null;
    }
}
