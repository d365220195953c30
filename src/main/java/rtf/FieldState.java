package rtf;

// The state of a field.
public class FieldState {
}
