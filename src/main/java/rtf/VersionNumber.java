/*
 * Formats a major and an optional minor number: a negative minor prints only the major, so 3 and
 * -1 give "3" and 3 and 2 give "3.2".
 */
package rtf;

import text.NumberStyle;
import util.NumberFormats;
import util.TextUtil;

public final class VersionNumber extends ValueObject {
   public int major;
   public int minor;

   @Override
   public final String toString() {
      NumberStyle style = NumberFormats.DEFAULT;
      String str = Integer.toString(this.major);
      return this.minor >= 0?TextUtil.concat(str, "." + Integer.toString(this.minor)):str;
   }
}
