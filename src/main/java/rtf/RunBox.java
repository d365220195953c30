package rtf;

/** A run of a block: a piece of text or an object with one run type. */
public class RunBox extends Node {
   public Object cache;
   public RunFormat format;
   // The run's offset in the document text.
   public int offset;
   public int runType;
   public int subType;
   public int width;
   public boolean collapsed;
   public boolean fixedWidth;
   public Anchor anchor;

   public RunBox(int runType, int width) {
      this.runType = runType;
      this.width = width;
   }

   @Override
   public int getType() {
      return 64;
   }

   @Override
   public String getLabel() {
      return "";
   }

   public int getRunType() {
      return this.runType;
   }

   public int getSubType() {
      return this.subType;
   }

   public Box getBlock() {
      return (Box)this.parent;
   }

   // Moves the run to another block; it leaves its line first.
   public void setContainer(Box block) {
      if (this.layout != null) {
         ((LineBox)this.layout).removeRun(this, true);
      }
      this.parent = block;
   }

   public boolean isCollapsed() {
      return this.collapsed;
   }

   public boolean isFixedWidth() {
      return this.fixedWidth;
   }

   public int getWidth() {
      return this.width;
   }

   public Anchor getAnchor() {
      return this.anchor;
   }

   public boolean hasContent() {
      return this.getWidth() > 0;
   }

   public boolean isAnchored() {
      return this.anchor != null;
   }
}
