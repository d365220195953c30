package common;

public final class Colors {
    /** Read and unused by CharacterFormatReader. */
    public static final String[] names = {};
}
