package rtf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// The root of a document's tree.
public class Document extends CompositeNode {
    // The first body of the document, or null.
    public Body getBody() {
        return (Body) getRelative(3, 0, true);
    }

    public final DocumentSettings settings = new DocumentSettings();
    public final DocumentOptions properties = new DocumentOptions();
    /** Document variables (\docvar) by name. */
    public final Variables variables = new Variables();
    public final DocumentProperties props = new DocumentProperties();
    public final ListTable listTable = new ListTable();
    public final FontRegistry fontInfos = new FontRegistry();
    public final Tables tables = new Tables();

    public FontRegistry getFontRegistry() {
        return this.fontInfos;
    }

    /** The sections in order; each holds its paragraphs and tables. */
    public List<ParagraphContainer> getSections() {
        ArrayList<ParagraphContainer> list = new ArrayList<>();
        for (Node n = this.firstChild; n != null; n = n.next) {
            list.add((ParagraphContainer) n);
        }
        return list;
    }

    public static final class Variables extends LinkedHashMap<String, String> {
    }

    /** A value and a list of text items. */
    public static final class ValueList {
        public Object value;
        public final ArrayList<String> entries = new ArrayList<>();
    }

    public static final class Tables {
        public final ValueList info = new ValueList();
    }

    /** The shape of the whole document, or null; it is never anchored. */
    public BaseShape rootShape;
    /** Annotations numbered so far. */
    public int shapeCount;
    /** The context the document's shapes belong to. */
    public final OwnerDocument shapeContext = new OwnerDocument();

    {
        this.settings.mathSettings = this.properties.math;
    }

    int rangeIds;

    /** A new id for a range start that its value does not number. */
    public int nextRangeId() {
        return ++this.rangeIds;
    }
}
