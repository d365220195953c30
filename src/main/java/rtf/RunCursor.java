package rtf;

/**
 * Walks the runs up to last unit by unit: a character of a JoinedRun, or a whole other run. Runs
 * other than text and field runs are breaks. At the end it stays on the last run, one unit past it.
 */
public class RunCursor {
   public final RunBox last;
   public final CharIterator position = new CharIterator();

   public RunCursor(RunBox first, RunBox last) {
      this.last = last;
      this.position.run = first;
   }

   public RunCursor(RunCursor other) {
      this.last = other.last;
      this.position.run = other.position.run;
      this.position.index = other.position.index;
      this.position.end = other.position.end;
   }

   public void moveTo(RunBox run) {
      this.position.run = run;
      this.position.index = 0;
      this.position.end = false;
   }

   public RunBox currentRun() {
      return this.position.run;
   }

   // An object replacement character stands for a run without text.
   public char currentChar() {
      RunBox run = this.position.run;
      return run instanceof JoinedRun && !this.position.end ? ((JoinedRun)run).getText().charAt(this.position.index) : '\ufffc';
   }

   public boolean nextRun() {
      RunBox run = this.position.run;
      if (run == this.last || run.next == null) {
         this.position.index = length(run);
         this.position.end = true;
         return false;
      }
      this.moveTo((RunBox)run.next);
      return true;
   }

   public void advance() {
      if (this.position.index + 1 < length(this.position.run)) {
         this.position.index++;
      } else {
         this.nextRun();
      }
   }

   public boolean isAtBreak() {
      RunBox run = this.position.run;
      return this.position.end || !(run instanceof JoinedRun || run instanceof ObjectRun);
   }

   public void skipToRunEnd(RunBox run) {
      this.position.run = run;
      this.position.index = length(run) - 1;
   }

   public int measure() {
      return this.position.run.getWidth();
   }

   private static int length(RunBox run) {
      return run instanceof JoinedRun ? ((JoinedRun)run).getLength() : 1;
   }
}
