package rtf;

import java.util.HashMap;
import java.util.Map;

/** The colour map of a drawing: scheme colour names mapped to others. */
public class ColorMapData {
   public Map entries;

   public ColorMapData copy() {
      ColorMapData copy = new ColorMapData();
      copy.entries = this.entries == null ? null : new HashMap(this.entries);
      return copy;
   }
}
