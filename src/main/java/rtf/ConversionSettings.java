package rtf;

/** Options of a metafile conversion; null options mean the defaults. */
public final class ConversionSettings {
    public final Object options;

    public ConversionSettings(Object options) {
        this.options = options;
    }
}
