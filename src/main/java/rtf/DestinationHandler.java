package rtf;

/** A destination handler: words it does not take are dropped, nested groups it does not name are skipped. */
public class DestinationHandler extends RtfBaseHandler {
    public DestinationHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
    }

    @Override
    public void onSkip(AttributeReader lex) {
    }

    /** The handler of a nested group; null skips it. */
    @Override
    public RtfBaseHandler createChild(Command command) {
        return null;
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
