package rtf;

import java.util.HashMap;

/** The document's fonts by name, with their charsets. */
public final class FontRegistry {
    public final HashMap<String, FontEntry> fonts = new HashMap<>();

    /** The font of that name; an empty entry when it is unknown. */
    public FontEntry find(int kind, String name) {
        FontEntry f = this.fonts.get(name);
        return f != null ? f : new FontEntry(name, 0);
    }

    public FontEntry get(String name) { return find(0, name); }

    public void add(String name, int charset) {
        this.fonts.put(name, new FontEntry(name, charset));
    }
}
