/*
 * Serves as the base for RTF destination handlers: it holds the shared context and offers no-op
 * hooks that subclasses override. dispatch tries handleControlWord and then, unless chained,
 * tryPropertyFlag; a false result lets the caller pass the word to onUnhandled.
 */
package rtf;

public abstract class RtfBaseHandler {
    public final Context context;
    public boolean chained;

    public RtfBaseHandler(Context context, int mode) {
        // For mode 1 and for every other mode, chained ends up false.
        switch (mode) {
            case 1:
                this.chained = false;
                this.context = context;
                if (context.groupState != null) {
                    this.chained = false;
                }
                return;
            default:
                this.context = context;
                return;
        }
    }

    public void onStart() {
    }

    public void onEnd() {
    }

    public void processToken(AttributeReader lex) {
        // The word is marked handled before it is reported, so the reader takes it as consumed.
        lex.handled = true;
        Context context = this.context;
        context.reportUnknown(lex.getWord());
    }

    public void onSkip(AttributeReader lex) {
    }

    /**
     * A chained handler gets only one attempt at a word.
     */
    public boolean dispatch(AttributeReader lex) {
        if (handleControlWord(lex)) {
            return true;
        }
        if (this.chained) {
            return false;
        }
        return tryPropertyFlag(lex);
    }

    public void onText(AttributeReader lex) {
    }

    public void onGroupEnd() {
    }

    public boolean isSpecialHandler() {
        return this instanceof SpecialHandler;
    }

    public RtfBaseHandler createChild(Command command) {
        return null;
    }

    public void onControl(AttributeReader lex) {
    }

    /**
     * Scope lookups always go through the context, so they reflect whichever scope is current at
     * the time of the call.
     */
    public ControlScope getScope() {
        return this.context.scopes.current();
    }

    public ControlScope getDestination() { return getScope(); }

    public abstract boolean tryPropertyFlag(AttributeReader lex);

    public abstract boolean handleControlWord(AttributeReader lex);

    /** The sink for a word the destination does not take: it is reported. */
    public void onUnhandled(AttributeReader lex) {
        processToken(lex);
    }

    /** Whether the handler takes the bytes of \binN; the reader drops them otherwise. */
    public boolean handlesBinaryData() {
        return false;
    }
}
