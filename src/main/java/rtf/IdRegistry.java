package rtf;

import java.util.ArrayList;
import java.util.HashMap;

// Entries registered under keys.
public class IdRegistry {
    public final HashMap<String, Entries> byKey = new HashMap<>();

    // The entries under key, or null.
    public Entries find(String key) {
        return this.byKey.get(key);
    }

    // The entries of one key; the primary entry stands for them when none is listed.
    public static class Entries {
        public final ArrayList entries = new ArrayList();
        public final IdEntry primaryEntry;

        public Entries(IdEntry primaryEntry) {
            this.primaryEntry = primaryEntry;
        }

        public IdEntry primary() {
            return this.primaryEntry;
        }
    }
}
