package util;

public final class Constants {
    /** Read and unused by SummaryInfoHandler. */
    public static int flags;
}
