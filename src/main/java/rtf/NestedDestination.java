package rtf;

/** A group inside a picture whose content is not read. */
public final class NestedDestination extends RtfBaseHandler {
    public NestedDestination(Context context) {
        super(context, 0);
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
