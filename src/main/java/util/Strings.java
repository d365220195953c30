package util;

public final class Strings {
   public static boolean hasText(String s) {
      return common.Strings.hasText(s);
   }

   public static String format(String pattern, Object... args) {
      return common.Strings.format(pattern, args);
   }
}
