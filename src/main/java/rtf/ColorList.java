package rtf;

/** Colours read by the colour table handler. */
public final class ColorList extends java.util.ArrayList<Integer> {
    public void add(int rgb) {
        super.add(rgb);
    }
}
