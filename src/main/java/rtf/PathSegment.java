package rtf;

/** A segment of a recorded path. */
public class PathSegment {
}
