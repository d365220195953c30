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

    public Object find(Object key, String family, boolean isAutomatic, boolean unused) {
        return (isAutomatic ? this.automatic : this.common).get(key);
    }
}
