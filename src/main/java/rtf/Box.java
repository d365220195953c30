package rtf;

/** A box of the layout tree; a block box holds lines, its siblings are boxes. */
public abstract class Box extends ChainItem<Box> {
   public Descriptor descriptor;
   // Read from the root box of the tree, see getSettings.
   public Settings settings;

   public int getType() {
      return 0;
   }

   public void mergeWithNext() {
   }

   public void finishLayout() {
   }

   // Unlinks a line from this box's lines.
   public void removeChild(Node child) {
      Node previous = child.previous;
      Node next = child.next;
      if (previous != null) {
         previous.next = next;
      } else {
         this.setFirstChild(next);
      }
      if (next != null) {
         next.previous = previous;
      } else {
         this.setLastChild(previous);
      }
      child.previous = child.next = null;
      child.parent = null;
   }

   // A box without lines of its own has no layout to give.
   public Layout createLayoutBox(Node node) {
      return null;
   }

   public Node getFirstChild() {
      return null;
   }

   public Node getLastChild() {
      return null;
   }

   public void setFirstChild(Node node) {
   }

   public void setLastChild(Node node) {
   }

   public void setDescriptor(Descriptor descriptor) {
      this.descriptor = descriptor;
   }

   public abstract Box copyBlock();

   // Unlinks the box from its siblings and its parent.
   public void dispose() {
      if (this.previous != null) {
         this.previous.next = this.next;
      }
      if (this.next != null) {
         this.next.previous = this.previous;
      }
      this.next = this.previous = null;
      this.parent = null;
   }

   // The chain neighbour before node when it belongs to this box and is placed, else null.
   public Node previousInBlock(Node node) {
      return placedHere(node.previous);
   }

   public Node nextInBlock(Node node) {
      return placedHere(node.next);
   }

   private Node placedHere(Node node) {
      return node != null && node.getOwner() == this && node.getLayout() != null ? node : null;
   }

   // Links line between prevLine and nextLine (null: at the start or the end); attach makes this box its parent.
   public void insertLine(Node prevLine, Node nextLine, LineBox line, boolean attach) {
      line.previous = prevLine;
      line.next = nextLine;
      if (prevLine != null) {
         prevLine.next = line;
      } else {
         this.setFirstChild(line);
      }
      if (nextLine != null) {
         nextLine.previous = line;
      } else {
         this.setLastChild(line);
      }
      if (attach) {
         line.parent = this;
      }
   }

   // The root box of the tree stands for the document.
   public Box getDocument() {
      Box box = this;
      while (box.parent != null) {
         box = (Box)box.parent;
      }
      return box;
   }

   public Settings getSettings() {
      return this.getDocument().settings;
   }
}
