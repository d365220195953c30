package rtf;

import java.util.Arrays;
import java.util.List;

/** DrawingML alignment names, numbered in alphabetical order. */
public final class AlignNames {
   public static final AlignNames HORIZONTAL = new AlignNames("ctr", "l", "none", "r");
   public static final AlignNames VERTICAL = new AlignNames("b", "mid", "none", "t");
   private final List<String> names;

   private AlignNames(String... names) {
      this.names = Arrays.asList(names);
   }

   // The number of name, or fallback for an unknown name.
   public int parse(int fallback, String name) {
      int index = this.names.indexOf(name);
      return index < 0 ? fallback : index;
   }
}
