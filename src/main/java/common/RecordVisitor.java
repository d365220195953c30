package common;

/** Visits the records of a drawing; kind tells what it is made for. */
public class RecordVisitor {
   public final int kind;

   public RecordVisitor(int kind) {
      this.kind = kind;
   }
}
