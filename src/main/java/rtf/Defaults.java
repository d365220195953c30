package rtf;

/** Default values. */
public final class Defaults {
   // The page step of a range with no step of its own.
   public static final int PAGE_STEP = 1;
}
