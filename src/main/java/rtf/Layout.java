package rtf;

public abstract class Layout {
    // A place in the layout.
    public static class Position {
    }
}
