package rtf;

/** \*\defchp: the document's default character properties, which \plain applies. */
public final class DefaultFormatHandler extends RtfBaseHandler implements Handler {
    public RtfControlHandler2 characterReader;
    public BorderReader borderReader;

    public DefaultFormatHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
        if (!this.characterReader.dispatch(lex) && !this.borderReader.dispatch(lex)) {
            processToken(lex);
        }
    }

    @Override
    public DocumentFactory currentProperties() {
        return this.context.characterDefaults;
    }

    @Override
    public PropertyBag createSettings() {
        return this.context.paragraphDefaults;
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
