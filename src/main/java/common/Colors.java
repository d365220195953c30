package common;

public final class Colors {
    /** Read and unused by RtfControlHandler2. */
    public static final String[] names = {};
}
