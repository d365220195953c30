/*
 * Logs, at WARNING on the rtf.layout logger, that text at an offset cannot wrap.
 */
package rtf;

import java.util.logging.Logger;

/** Reports layout warnings. */
public final class Diagnostics {
   public static void report(int offset, Box document) {
      Logger.getLogger("rtf.layout").warning("Text at offset " + offset + " cannot wrap.");
   }
}
