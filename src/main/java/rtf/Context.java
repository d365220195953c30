package rtf;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one RTF read: the open groups and handlers, the document and its builder, the
 * header tables and defaults.
 */
public final class Context {
    public final RtfStack<ControlScope> scopes = new RtfStack<>();
    public final RtfStack<HandlerFrame> handlerStack = new RtfStack<>();
    /** The current group's state; null before the first group. */
    public GroupState groupState;
    public final RtfReader parser = new RtfReader(this);

    public final Document document = new Document();
    public final SectionBuilder builder = new SectionBuilder(this);
    /** The body's paragraph state: current and paragraph are the same ParagraphState. */
    public final core.BodyState body = new core.BodyState();
    public final collect.StateStack paragraphStack = new collect.StateStack();
    /** The open tables; its size is the table depth. */
    public final TableStack tableStack = new TableStack(this);

    public final DocumentDefaults defaults = new DocumentDefaults();
    public final FontData.FontTable fontTable = new FontData.FontTable();
    public final ColorTable colorTable = new ColorTable();
    public final AuthorTable authorTable = new AuthorTable();
    /** Character properties of \*\defchp, applied by \plain, and paragraph properties of \*\defpap, put back by \pard. */
    public final DocumentFactory characterDefaults = new DocumentFactory();
    public final Settings paragraphDefaults = new Settings();
    /** Page properties of the document (\paperw, \margl, ...) that every section starts with. */
    public final RtfGroup pageDefaults = new RtfGroup();
    public final StyleTable styles = new StyleTable(document.listTable);
    /** The outline list built from \pnseclvl groups. */
    public ListLevelEntry sectionList;
    public final java.util.function.Consumer<byte[]> dataSink = bytes -> { };

    public String revisionAuthor;
    public Object revisionDate;
    public Object revisionStamp;
    /** Author and date of a paragraph revision (\prauth, \prdate). */
    public String paragraphRevisionAuthor;
    public Object paragraphRevisionDate;
    public int fitTextId;
    public boolean hasNoteType;
    /** Set while the style sheet is read. */
    public boolean readingStyles;
    /** Control words no handler knew, in reading order. */
    public final List<String> unknownWords = new ArrayList<>();

    public Context() {
        ParagraphState p = new ParagraphState();
        this.body.current = this.body.paragraph = p;
        this.paragraphStack.push(p);
    }

    public void reportUnknown(String word) {
        this.unknownWords.add(word);
    }

    /** A word the reader knows but the model does not keep. */
    public void handleRawKeyword(String word) {
    }

    /** Nothing locks the font words while RTF text is read. */
    public boolean isLocked() {
        return false;
    }

    public boolean inStyle() {
        return this.readingStyles;
    }

    /** Legacy (\li and \ri as \lin and \rin) reading is not used for RTF text. */
    public boolean isLegacy() {
        return false;
    }

    public String getFontName(int font) {
        return (String) this.fontTable.names.get(font, "");
    }

    /** The font reference for \fN; empty when the font table has no such font. */
    public FieldInstruction getFont(int font) {
        return FieldInstruction.fromName(getFontName(font));
    }

    /** The code page of the current font's charset, else the document's. */
    public int getCodePage() {
        ControlScope scope = this.scopes.current();
        Object charset = scope == null ? null : this.fontTable.charsets.get(scope.currentFont, null);
        int cp = charset == null ? 0 : FontData.codePage((Integer) charset);
        return cp != 0 ? cp : this.defaults.codePage;
    }

    public Object getStyle(int kind, int index) {
        return this.styles.find(kind, index);
    }

    /** The document style index of an RTF style number. */
    public int styleIndex(int kind, int index) {
        StyleEntry entry = this.styles.find(kind, index);
        return entry == null ? index : this.styles.list.indexOf(entry);
    }

    /** Stores a border under key and makes it the one the border words that follow describe. */
    public void applyBorder(PropertyBag target, int key) {
        BorderLine border = new BorderLine();
        target.set(key, border);
        this.currentBorder = border;
    }

    /** Null after a word that is no border word (RtfReader.processWord). */
    public BorderLine currentBorder;

    /** A page property of the whole document; sections start from these values. */
    public void setPageProperty(int id, int value) {
        this.pageDefaults.set(id, value);
        this.scopes.current().getSectionProperties().set(id, value);
    }

    /** The picture borders that the border words which follow describe. */
    public final List<BorderLine> borders = new ArrayList<>();
    /** Set to mark every shape read (property 945). */
    public boolean markShapes;
    /** Set while a \tc entry is read. */
    public boolean inControl;
    /** User names of editable ranges (\protusertbl), in order. */
    public final List<String> rangeGroups = new ArrayList<>();
    /** The math objects being read, innermost last. */
    public final RtfStack<CompositeNode> stack = new RtfStack<>();
}
