package rtf;

/** A text run measured character by character with its format's metrics. */
public class JoinedRun extends RunBox {
   public final String text;
   public Object source;
   // Character spacing added to every character, in twips.
   public int spacing;
   // Extra space at single character indexes (justification); null for none.
   public int[] extras;

   public JoinedRun(int runType, String text, RunFormat format) {
      super(runType, 0);
      this.text = text;
      this.format = format;
   }

   public int getLength() {
      return this.text.length();
   }

   @Override
   public int getWidth() {
      return this.adjustWidth(this.format.getMetrics().measure(this.text), this.text.length());
   }

   public Object getSource() {
      return this.source;
   }

   public String getText() {
      return this.text;
   }

   public int adjustWidth(int measured, int charCount) {
      return measured + charCount * this.spacing;
   }

   public int getCharExtra(int index) {
      return this.extras == null ? 0 : this.extras[index];
   }
}
