package rtf;

/** A theme colour of the colour table. */
public final class Color {
    /** 0-15: dark1, light1, dark2, light2, accent1-6, hyperlink, followedHyperlink, text1, text2, background1, background2. */
    public int themeIndex;
    public int tint = 255;
    public int shade;
}
