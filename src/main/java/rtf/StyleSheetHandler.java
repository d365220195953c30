/*
 * Builds StyleEntry objects from the style sheet group, one entry in progress at a time. onStart
 * pushes the current entry onto the context's table stack, and each ';' completes it, adds it to
 * both style lists and swaps a fresh entry into that stack slot. Control words go to the
 * style-word check, then to five format readers; currentProperties and createSettings hand out the
 * current entry's character and paragraph bags.
 */
package rtf;

/**
 * The style sheet: each style's kind and number (\s, \*\cs, \*\ts, \*\ds), the properties its
 * words set through the readers, and its name up to ';'. The style being read is on the table
 * stack so that table-style words reach it.
 */
public final class StyleSheetHandler extends RtfBaseHandler implements Handler {
    public static final common.KeywordIndex styleWords = new common.KeywordIndex(new String[]{"\\s", "\\cs", "\\ds", "\\ts"});
    public util.StyleList styles;
    public ParagraphFormatReader paragraphReader;
    public CharacterFormatReader characterReader;
    public TableFormatReader tableReader;
    public SectionFormatReader sectionReader;
    public BorderReader borderReader;
    public StyleEntry entry;
    public final StringBuilder name = new StringBuilder();

    public StyleSheetHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onStart() {
        // The context flag makes the push happen once per style sheet however often onStart runs;
        // entry and sectionReader must already be set.
        if (!this.context.readingStyles) {
            this.context.readingStyles = true;
            this.context.tableStack.push(this.entry);
            this.sectionReader.target = this.entry.section;
        }
    }

    @Override
    public void onSkip(AttributeReader lex) {
        setKind(lex);
    }

    /** The kind and number of a style word (\s, \cs, \ds, \ts); false for another word. */
    boolean setKind(AttributeReader lex) {
        int i = styleWords.indexOf(lex.getWord());
        if (i < 0) {
            return false;
        }
        // Indexed by the word's position in styleWords: \s gives 0, \cs 10, \ds 2, \ts 0x2FFF; for
        // example \cs5 sets kind 10 and index 5.
        this.entry.kind = new int[]{0, 10, 2, 0x2FFF}[i];
        this.entry.index = lex.getParameter();
        return true;
    }

    @Override
    public void onControl(AttributeReader lex) {
        if (setKind(lex)) {
            return;
        }
        // Tried in this order; the first reader whose dispatch returns true takes the word, so a
        // word two readers know goes to the earlier one.
        for (RtfBaseHandler reader : new RtfBaseHandler[]{this.paragraphReader, this.characterReader, this.tableReader, this.sectionReader, this.borderReader}) {
            if (reader.dispatch(lex)) {
                return;
            }
        }
        processToken(lex);
    }

    @Override
    public void onText(AttributeReader lex) {
        for (int i = 0; i < lex.text.length(); i++) {
            char c = lex.text.charAt(i);
            if (c != ';') {
                this.name.append(c);
                continue;
            }
            // A ';' ends the entry with the name gathered so far; characters after it in the same
            // text start the next style's name.
            this.entry.name = this.name.toString().trim();
            this.styles.add(this.entry);
            this.context.styles.list.add(this.entry);
            this.name.setLength(0);
            this.entry = new StyleEntry();
            // Pop then push replaces the finished entry on the table stack, so later table-style
            // and section words reach the new entry.
            this.context.tableStack.pop();
            this.context.tableStack.push(this.entry);
            this.sectionReader.target = this.entry.section;
        }
    }

    @Override
    public RtfBaseHandler createChild(Command command) {
        return command.id == 29 ? this : null;
    }

    @Override
    public void onEnd() {
        // Only the command 28 group ends the style sheet, clearing the flag and popping the entry
        // that onStart pushed.
        if (getScope().command.id == 28) {
            this.context.readingStyles = false;
            this.context.tableStack.pop();
        }
    }

    @Override
    public DocumentFactory currentProperties() {
        return this.entry.character;
    }

    @Override
    public PropertyBag createSettings() {
        return this.entry.paragraph;
    }

    @Override
    public boolean tryPropertyFlag(AttributeReader lex) {
        return false;
    }

    @Override
    public boolean handleControlWord(AttributeReader lex) {
        return false;
    }
}
