package rtf;

// The result of a field: from start to end.
public class FieldRange {
    public RangeStart start;
    public RangeEnd end;
}
