package rtf;

/** The state of ColumnBlock.layoutLines; widths in twips. */
public class LineMeasure {
   public ColumnBlock block;
   public int leftIndent;
   public int rightIndent;
   public int firstLineIndent;
   public WrapRule wrapRule;
   public RunCursor cursor;
   public int pendingWidth;
   public boolean lastWasSeparator;
   public boolean wordEnded;
   public int minimumWidth;
   // Integer.MIN_VALUE: not measured, the widest line box is taken.
   public int maximumWidth = Integer.MIN_VALUE;
   public boolean wrapped = true;
   public boolean breakable = true;

   public boolean isWrapped() {
      return this.wrapped;
   }

   public boolean canBreak() {
      return this.breakable;
   }
}
