package rtf;

/** A table of values, such as the glow settings of a drawing. */
public class ValueLookup implements Cloneable {
   public java.util.HashMap<Integer, String> entries = new java.util.HashMap<>();

   // The text under index, or null.
   public String get(int index) {
      return this.entries.get(index);
   }

   public ValueLookup copy() {
      try {
         ValueLookup copy = (ValueLookup)this.clone();
         copy.entries = new java.util.HashMap<>(this.entries);
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
