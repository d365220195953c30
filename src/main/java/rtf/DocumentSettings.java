package rtf;

/** Settings of the document read from header groups. */
public final class DocumentSettings {
    public final ThemeLanguages themeLanguages = new ThemeLanguages();
    public String primaryText;
    public String secondaryText;
    public final Document.ValueList references = new Document.ValueList();
    public final Document.ValueList counter = new Document.ValueList();

    /** \themelang, \themelangfe, \themelangcs. */
    public static final class ThemeLanguages {
        public int latin;
        public int eastAsian;
        public int complexScript;
    }

    public final FieldProperties mailMerge = new FieldProperties();
    /** The document math settings; Document makes them its properties' math settings. */
    public MathProperties mathSettings;
}
