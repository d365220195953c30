package rtf;

/** The properties of a table cell. */
public class CellProperties extends PropertyBag {
   // The compound properties a cell takes from its row: the row borders (top, left, bottom, right, inside).
   public static final PropertyBag SCHEMA = new PropertyBag();

   static {
      for (int key = 4050; key <= 4100; key += 10) {
         SCHEMA.put(key, new CompoundValue());
      }
   }
}
