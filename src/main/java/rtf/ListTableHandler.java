/*
 * Collects each list's levels in levels as control words arrive, then on \listid turns them into a
 * ListLevelEntry in the document's list table. Level words act on the newest level, so they need a
 * preceding \listlevel.
 */
package rtf;

import java.util.ArrayList;

/**
 * The list table: each list's levels (number style, start, text, indents) become a document list
 * when its \listid is read; listState records the document id of each RTF list id.
 */
public final class ListTableHandler extends DestinationHandler {
    /**
     * The switch cases are positions in this array, so reordering the words changes which case
     * runs.
     */
    public static final common.KeywordIndex words = new common.KeywordIndex(new String[]{"\\list", "\\listlevel", "\\levelnfc", "\\levelstartat", "\\leveltext", "\\levelnumbers", "\\fi", "\\li", "\\listid", "\\listname"});
    public util.IntTable listState;
    public util.IntTable levelState;
    public final ArrayList<ParagraphNode> levels = new ArrayList<>();
    /** The level whose text is read next, or null. */
    public ParagraphNode textLevel;

    public ListTableHandler(Context context, int mode) {
        super(context, mode);
    }

    ParagraphNode level() {
        return this.levels.get(this.levels.size() - 1);
    }

    @Override
    public void onControl(AttributeReader lex) {
        int v = lex.getParameter();
        switch (words.indexOf(lex.getWord())) {
            // \list starts a new list, dropping the levels read for the previous one.
            case 0:
                this.levels.clear();
                break;
            case 1:
                this.levels.add(new ParagraphNode(this.context.document, this.levels.size()));
                break;
            case 2:
                level().setNumberStyle(v);
                break;
            case 3:
                level().setStartAt(v);
                break;
            case 4:
                this.textLevel = level();
                break;
            // \levelnumbers and \listname disarm textLevel so their text is not taken as a number
            // format.
            case 5:
            case 9:
                this.textLevel = null;
                break;
            case 6:
                level().getFormat().setFirstLineIndent(v);
                break;
            case 7:
                level().getFormat().setLeftIndent(v);
                break;
            case 8: {
                ListTable table = this.context.document.listTable;
                // More than one level read makes an outline list of nine blank levels, otherwise a
                // single-level list; the levels read replace the blanks in order, and any beyond
                // the list's size are dropped.
                ListLevelEntry list = new ListLevelEntry(this.context.document, table.nextListId(), this.levels.size() > 1 ? 1 : 0, 0);
                for (int i = 0; i < this.levels.size() && i < list.levels.size(); i++) {
                    list.levels.set(i, this.levels.get(i));
                }
                table.addList(list);
                // Keys the RTF list id to the new document id and to the number of levels read.
                this.listState.put(v, list.id);
                this.levelState.put(v, this.levels.size());
                break;
            }
            default:
                break;
        }
    }

    /** \leveltext: the first character is the length of the number format that follows. */
    @Override
    public void onText(AttributeReader lex) {
        String text = lex.text.toString();
        if (this.textLevel != null && !text.isEmpty()) {
            // For a first character of value 2 followed by "1.;", the format becomes "1.";
            // Math.min keeps the end inside a shorter string, and clearing textLevel means only
            // the first text chunk counts.
            this.textLevel.setNumberFormat(text.substring(1, Math.min(text.length(), 1 + text.charAt(0))));
            this.textLevel = null;
        }
    }
}
