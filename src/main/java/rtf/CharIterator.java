package rtf;

/** A position in a run chain: a run, a character index in it, and whether the range has ended. */
public class CharIterator {
   public RunBox run;
   public int index;
   public boolean end;

   public int index() {
      return this.index;
   }

   public boolean atEnd() {
      return this.end;
   }
}
