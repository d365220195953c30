package rtf;

import java.util.HashMap;

/** The data styles of a document, common and automatic, by StyleKeys key. */
public class StyleCollection {
    public final HashMap<Object, DataStyle> common = new HashMap<>();
    public final HashMap<Object, DataStyle> automatic = new HashMap<>();

    /** Data styles share one family, so family does not split them. */
    public void add(DataStyle style, String family, boolean isAutomatic) {
        (isAutomatic ? this.automatic : this.common).put(StyleKeys.of(style.id), style);
    }

    // A key not among the common styles is looked up among the automatic ones too.
    public Object find(Object key, String family, boolean isAutomatic, boolean unused) {
        DataStyle style = isAutomatic ? null : this.common.get(key);
        return style != null ? style : this.automatic.get(key);
    }
}
