package util;

/** Converts layout widths between twips and points. */
public final class Measure {
   public static int fromTwips(int twips) {
      return twips / 20;
   }

   public static int toTwips(int points) {
      return points * 20;
   }
}
