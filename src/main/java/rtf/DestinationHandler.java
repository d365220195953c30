package rtf;

/**
 * A destination handler under the names onValue, onGroupStart and findHandler. Words it does not
 * take are dropped, nested groups it does not name are skipped.
 */
public class DestinationHandler extends RtfBaseHandler {
    public DestinationHandler(Context context, int mode) {
        super(context, mode);
    }

    public void onValue(AttributeReader lex) {
    }

    public void onGroupStart(AttributeReader lex) {
    }

    /** The handler of a nested group; null skips it. */
    public DestinationHandler findHandler(Command command) {
        return null;
    }

    @Override
    public void onControl(AttributeReader lex) { onValue(lex); }

    @Override
    public void onSkip(AttributeReader lex) { onGroupStart(lex); }

    @Override
    public RtfBaseHandler createChild(Command command) { return findHandler(command); }

    @Override
    public boolean tryPropertyFlag(AttributeReader lex) {
        return false;
    }

    @Override
    public boolean handleControlWord(AttributeReader lex) {
        return false;
    }
}
