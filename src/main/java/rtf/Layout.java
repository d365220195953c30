package rtf;

// A node that holds runs.
public abstract class Layout extends Node {
    // A place in the layout.
    public static class Position {
    }

    public abstract void addRun(RunBox run);
}
