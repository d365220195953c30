package util;

import java.util.regex.Pattern;

public class Regex {
   private final Pattern pattern;

   public Regex(String pattern, int flags) {
      this.pattern = Pattern.compile(pattern, flags);
   }

   // Replaces every match; $n in replacement stands for group n.
   public String replace(String input, String replacement) {
      return this.pattern.matcher(input).replaceAll(replacement);
   }
}
