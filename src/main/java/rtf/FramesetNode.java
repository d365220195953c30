package rtf;

/** A frameset or a frame of a web-page frameset. */
public class FramesetNode {
    public final ItemList children = new ItemList();
    /** 1 plain, 2 percent, 3 relative (*). */
    public int sizeType;
    public int size;
    public int borderStyle;
    public int splitbarColor;
    public int splitbarWidth;
    public int layout;
    public String title;
    public String name;
    public String sourceFileName;
    /** 1 on, 2 off, 0 auto. */
    public int scrollbar;
    public boolean noResizeAllowed;
    public boolean linkedToFile;
    public int marginWidth;
    public int marginHeight;

    public void setName(String name) {
        this.name = name;
    }
}
