package common;

import java.util.HashMap;

/** Ids for names that have no fixed id; they start above the 16-bit locale ids. */
public final class NameTable {
    private static final HashMap<String, Integer> ids = new HashMap<>();

    public static synchronized int idOf(String name, boolean addIfMissing) {
        Integer id = ids.get(name);
        if (id == null && addIfMissing) {
            ids.put(name, id = 0x10000 + ids.size());
        }
        return id == null ? -1 : id;
    }
}
