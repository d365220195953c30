package rtf;

/** A width with its unit: 0 none, 1 auto, 2 fiftieths of a percent, 3 twips. */
public final class TwipPair extends TabValue {
    public TwipPair(int type, int value) {
        super(type, value);
    }

    public boolean isSet() {
        return this.rule != 0;
    }
}
