package rtf;

/** Applies the border words that follow \brdrl, \brdrr, \brdrt, \brdrb or \box to the borders they name (Context.borders). */
public final class FormattingHandler extends RtfBaseHandler {
    final BorderReader reader;

    public FormattingHandler(Context context, int mode) {
        super(context, mode);
        this.reader = new BorderReader(context, mode);
    }

    /** True when the word was a border word and the named borders took it. */
    public boolean handle(AttributeReader lex) {
        BorderLine current = this.context.currentBorder;
        boolean done = false;
        for (BorderLine border : this.context.borders) {
            this.context.currentBorder = border;
            done = this.reader.dispatch(lex);
        }
        this.context.currentBorder = current;
        return done;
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
