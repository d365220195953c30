package rtf;

/** How styles are listed (\stylesortmethod). */
public enum StyleSortMethod {
    NAME, PRIORITY, DEFAULT, FONT, BASED_ON, TYPE;

    /** The method of a code; null for an unknown code. */
    public static StyleSortMethod fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
