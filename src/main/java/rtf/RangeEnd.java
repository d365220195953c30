package rtf;

// The end of a range; start is the matching RangeStart.
public class RangeEnd extends Node {
    public RangeStart start;
}
