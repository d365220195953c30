package rtf;

/** The end of a marked range (node type 23). */
public class EndMarker extends TreeNode {
   public boolean marked;

   public boolean isMarked() {
      return this.marked;
   }

   @Override
   public int getType() {
      return 23;
   }

   @Override
   public String getLabel() {
      return "";
   }
}
