package rtf;

public class SlideContext extends OwnerDocument {
    public final ItemList taskPanes = new ItemList();
    /** The width of the page's text area, in points. */
    public double textWidth;

    public SlideContext getSettings() { return this; }
    public SlideContext getPageSetup() { return this; }

    public double getTextWidth() {
        return this.textWidth;
    }
}
