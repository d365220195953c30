package rtf;

/** The start of a marked range (node type 24), marked like its end; paired when its end is in the same range. */
public class StartMarker extends EndMarker {
   public boolean paired;

   @Override
   public int getType() {
      return 24;
   }
}
