package rtf;

// A node whose property values are stored on it or resolved from its styles.
public interface PropertyOwner {
    Object getProperty(int id);

    Object getStoredValue(int id);

    void setValue(int id, Object value);

    void clear();

    StyleSet getFontStyles();

    StyleGroup getSpacingStyles();

    StyleGroup getParagraphStyles();

    StyleSet getRunStyles();
}
