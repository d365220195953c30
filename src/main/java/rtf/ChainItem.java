package rtf;

/** A chain link with a parent; the parent is also its owner. */
public class ChainItem<T> extends ChainLink<T> {
   public ChainItem parent;

   public Object getOwner() {
      return this.parent;
   }

   // Unlinks a child node; containers override it.
   public void removeChild(Node child) {
   }
}
