package rtf;

/** Where an anchored object stands; type 7 anchors are not warned about. */
public class Anchor {
   public final int anchorType;

   public Anchor(int anchorType) {
      this.anchorType = anchorType;
   }

   public int getAnchorType() {
      return this.anchorType;
   }
}
