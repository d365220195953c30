package util;

// Options for opening a stream or part.
public class OpenOptions {
    public final int mode;

    public OpenOptions(int mode) {
        this.mode = mode;
    }

    // The starting capacity of a stream opened with these options.
    public long capacity;

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }
}
