package rtf;

/** A value 0-255. */
public final class LevelValue {
    public int value;
}
