package common;

public final class IntMaps {
    /** Read and unused by RtfControlHandler2. */
    public static final IntMap shared = new IntMap();
}
