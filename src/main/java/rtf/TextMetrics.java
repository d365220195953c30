package rtf;

/** Stand-in for font metrics: text widths in display columns, with a fixed width per column for a run's text. */
public class TextMetrics {
   public final int columnWidth;

   public TextMetrics(int columnWidth) {
      this.columnWidth = columnWidth;
   }

   public int measure(String text) {
      return width(text) * this.columnWidth;
   }

   // East Asian wide characters take two columns, every other character one.
   public static int width(String text) {
      int width = 0;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         boolean wide = c >= '\u1100' && c <= '\u115f' || c >= '\u2e80' && c <= '\ua4cf' || c >= '\uac00' && c <= '\ud7a3'
               || c >= '\uf900' && c <= '\ufaff' || c >= '\ufe30' && c <= '\ufe4f' || c >= '\uff00' && c <= '\uff60' || c >= '\uffe0' && c <= '\uffe6';
         width += wide ? 2 : 1;
      }
      return width;
   }
}
