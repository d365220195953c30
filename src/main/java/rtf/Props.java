package rtf;

/** Paragraph layout properties, in twips. */
public class Props extends Descriptor {
   // 131072: leftIndent is a percentage, 262144: rightIndent is a percentage, 1048576: no warnings.
   public int flags;
   public int leftIndent;
   public int leftPadding;
   public int rightIndent;
   public int rightPadding;
   public int firstIndent;
   public boolean inherited;
   // firstIndent is a percentage of a character-based width.
   public boolean firstLineRelative;

   public boolean isInherited() {
      return this.inherited;
   }

   public boolean isFirstLineRelative() {
      return this.firstLineRelative;
   }
}
