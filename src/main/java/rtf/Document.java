package rtf;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A document read from RTF: its sections and what its header and info describe. */
public class Document {
    /** The sections in order; each holds its paragraphs and tables. */
    public final ArrayList<ParagraphContainer> sections = new ArrayList<>();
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

    /** The paragraphs of every section in document order. */
    public java.util.List<RunNode> paragraphs() {
        ArrayList<RunNode> list = new ArrayList<>();
        for (ParagraphContainer section : this.sections) {
            list.addAll(section.paragraphs());
        }
        return list;
    }

    public static final class Variables extends LinkedHashMap<String, String> {
        public void set(String name, String value) {
            put(name, value);
        }
    }

    /** A value and a list of text items. */
    public static final class ValueList {
        public Object value;
        public final ArrayList<String> entries = new ArrayList<>();
    }

    public static final class Tables {
        public final ValueList info = new ValueList();
    }
}
