package rtf;

// Base of small value types.
public abstract class ValueObject {
}
