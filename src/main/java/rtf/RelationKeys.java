package rtf;

public final class RelationKeys {
    /** The key ReadContext.openPart takes for the part related to partName by a relationship of this kind. */
    public static String forPart(int kind, String partName) {
        return partName + "#" + kind;
    }
}
