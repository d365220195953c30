package rtf;

/** Document settings that layout reads; as a bag, the paragraph properties of a group. */
public class Settings extends PropertyBag {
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

    public void setFirstLineIndent(int twips) {
        put(1170, twips);
    }

    public void setLeftIndent(int twips) {
        put(1160, twips);
    }
}
