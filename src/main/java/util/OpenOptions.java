package util;

// Options for opening a stream or part.
public class OpenOptions {
    public final int mode;

    public OpenOptions(int mode) {
        this.mode = mode;
    }
}
