package core;

import java.util.Map;

public final class PackageLookup {
    /** The relationship with this id. */
    public static Object find(Map<String, PartInfo> relationships, String id) {
        return relationships.get(id);
    }
}
