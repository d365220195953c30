package rtf;

/** A line of a block: the contiguous runs firstRun..lastRun of the run chain. */
public class LineBox extends Layout {
   public RunBox firstRun;
   public RunBox lastRun;
   // The sum of the widths of the runs on this line, in twips.
   public int width;
   // The tallest run's format size on this line, in twips.
   public int height;

   @Override
   public int getType() {
      return 32;
   }

   @Override
   public String getLabel() {
      return "";
   }

   // A run joins at the end of the line that its chain neighbour stands at.
   @Override
   public void addRun(RunBox run) {
      if (this.firstRun == null) {
         this.firstRun = this.lastRun = run;
      } else if (run.next == this.firstRun) {
         this.firstRun = run;
      } else {
         this.lastRun = run;
      }
      run.layout = this;
      this.width += run.getWidth();
      if (run.format != null) {
         this.height = Math.max(this.height, run.format.size);
      }
   }

   // Takes a run at either end off this line; an emptied line leaves its block when dropEmpty is set.
   public void removeRun(RunBox run, boolean dropEmpty) {
      if (run == this.firstRun && run == this.lastRun) {
         this.firstRun = this.lastRun = null;
      } else if (run == this.firstRun) {
         this.firstRun = (RunBox)run.next;
      } else if (run == this.lastRun) {
         this.lastRun = (RunBox)run.previous;
      }
      run.layout = null;
      this.width -= run.getWidth();
      if (this.firstRun == null && dropEmpty) {
         this.remove();
      }
   }

   // Both searches start at the line's first run.
   public RunBox findRun(boolean forward, boolean content) {
      return this.firstRun;
   }

   public int getHeight() {
      return this.height;
   }

   // A line taken out of its block leaves its runs unplaced.
   @Override
   public void remove() {
      for (RunBox run = this.firstRun; run != null; run = run == this.lastRun ? null : (RunBox)run.next) {
         run.layout = null;
      }
      super.remove();
   }
}
