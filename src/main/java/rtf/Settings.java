package rtf;

/** Document settings that layout reads. */
public class Settings {
   public boolean wrapAll;
   public int version;
   public boolean allowBreakInFields;
   public boolean reportErrors;
   // The character unit: size scaled by scale percent, plus padding (twice when doubled).
   public boolean doubled;
   public int scale;
   public int size;
   public int padding;
   // Tabs are measured from the line start including its indent.
   public boolean fromStart;

   public boolean measuresFromStart() {
      return this.fromStart;
   }
}
