package rtf;

/** East Asian layout of a run: horizontal in vertical text, two lines in one. */
public final class ToggleValue {
    public boolean hasHorzVert;
    public boolean horzVert;
    public boolean hasTwoInOne;
    public int twoInOne;
}
