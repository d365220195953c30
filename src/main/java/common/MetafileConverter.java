package common;

/**
 * Stand-in for the metafile renderer, which is not rebuilt here: convert gives no output, so the
 * caller keeps the metafile as it is.
 */
public final class MetafileConverter {
    public final MetafileImage image;
    /** The converted picture, or null when there is none. */
    public byte[] output;

    public MetafileConverter(rtf.ConversionSettings settings, MetafileImage image) {
        this.image = image;
    }

    public void convert(boolean antialias, boolean keepSize) {
        this.output = null;
    }
}
