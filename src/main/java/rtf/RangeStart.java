package rtf;

// The start of a range, such as a field's result.
public class RangeStart extends Node {
}
