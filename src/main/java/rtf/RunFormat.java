package rtf;

/** Character format of a run. */
public class RunFormat {
   // 16384: no layout warning for this run.
   public int flags;
   // The character unit, as in Settings.
   public int scale;
   public int size;
   public int padding;
   public TextMetrics metrics;

   public TextMetrics getMetrics() {
      return this.metrics;
   }
}
