package rtf;

import java.util.HashMap;

// A document's bookmarks by name.
public class BookmarkTable {
    public final HashMap<String, Object> bookmarks = new HashMap<>();

    // The bookmark, or null.
    public Object find(String name) {
        return this.bookmarks.get(name);
    }
}
