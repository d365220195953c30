package rtf;

/** Collects output text; builder is where tokens append their text. */
public class TextOutput {
   public final StringBuilder text = new StringBuilder();
   public final TextOutput builder = this;

   // Appends s; with escape set, the XML special characters are escaped.
   public void append(String s, boolean escape) {
      this.text.append(escape ? s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") : s);
   }

   // Writes character data, XML-escaped.
   public void writeText(String s) {
      append(s, true);
   }
}
