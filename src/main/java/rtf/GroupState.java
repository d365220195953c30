package rtf;

/** State of one open group: its depth below the group that opened the destination, and whether \ltrch or \rtlch was read. */
public final class GroupState {
    public int depth;
    public boolean directionSet;
}
