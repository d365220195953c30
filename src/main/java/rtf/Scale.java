package rtf;

/** Percentage scaling helpers. */
public final class Scale {
   // The divisor d of n with (n / d) dividing 100, so that a * d / (100 / (n / d)) equals a * n / 100.
   public static int divisor(int n) {
      int a = n;
      int b = 100;
      while (b != 0) {
         int t = a % b;
         a = b;
         b = t;
      }
      return n / a;
   }
}
