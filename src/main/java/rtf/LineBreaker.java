package rtf;

/** Measures a run standing alone on a line; a tab reaches the next default tab stop. */
public final class LineBreaker {
   // The RTF default tab stop interval, in twips.
   static final int TAB_STOP = 720;
   public final int width;

   private LineBreaker(int width) {
      this.width = width;
   }

   public static LineBreaker measure(LineBox line, RunBox run, int offset, int mode) {
      return new LineBreaker(RunTypes.isTab(run.getRunType()) ? TAB_STOP - offset % TAB_STOP : run.getWidth());
   }
}
