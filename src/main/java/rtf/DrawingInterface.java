package rtf;

/** What a drawing tells about itself and its text. */
public interface DrawingInterface {
   int getTypeId();

   Spec getSpec();

   void setSpec(Spec spec);

   FontInfo getFontInfo();

   void setFontInfo(FontInfo fontInfo);

   Hint getHint();

   void setHint(Hint hint);
}
