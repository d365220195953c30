package rtf;

// A context of field resolution.
public class FieldContext {
}
