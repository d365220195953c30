package rtf;

import java.util.HashMap;

/** Table state of the paragraphs being read: the row being defined and its depth. */
public final class ParagraphState {
    /** The table depth the row properties belong to; read as depth by the document handler. */
    public int tableDepth;
    public int itemCount;
    public boolean touched;
    public boolean inRow;
    public boolean lastRow;
    public int rowLeft;
    public RowProperties rowProperties = new RowProperties();
    public final HashMap<Integer, RowProperties> propertiesByDepth = new HashMap<>();
}
