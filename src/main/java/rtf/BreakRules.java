package rtf;

/** Line break rules. */
public final class BreakRules {
   // A hyphen ends a piece unless every piece runs on to the next word.
   public static boolean allowsHyphenBreak(Settings settings) {
      return !settings.wrapAll;
   }
}
