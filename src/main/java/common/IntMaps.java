package common;

public final class IntMaps {
    /** Read and unused by CharacterFormatReader. */
    public static final IntMap shared = new IntMap();
}
