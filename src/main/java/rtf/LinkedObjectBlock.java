package rtf;

/** A linked object of a shape: what it is bound to and its content. */
public class LinkedObjectBlock implements LinkedShapeRef {
    public Binding binding = new Binding();
    public final Content content = new Content();
    public double offsetX;
    public double offsetY;

    public Binding getBinding() {
        return this.binding;
    }

    /** A new block with this block's content. */
    public LinkedObjectBlock toBlock() {
        LinkedObjectBlock block = new LinkedObjectBlock();
        block.content.data = this.content.data;
        return block;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public static final class Binding {
        public LinkTarget target;
        public Object shape;

        public void setTarget(LinkTarget target) {
            this.target = target;
        }
    }

    public static final class Content {
        public Object data;
    }
}
