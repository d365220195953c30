package rtf;

/** A width: type 0 nil, 1 auto, 2 fiftieths of a percent, 3 twips. */
public class WidthValue {
    public final int type;
    public final int value;

    public WidthValue(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
