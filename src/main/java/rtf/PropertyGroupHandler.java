package rtf;

/** A group whose words go to one reader (target); its bags are the document's defaults. */
public class PropertyGroupHandler extends RtfBaseHandler implements Handler {
    /** The reader of the group's words, or the context. */
    public Object target;

    public PropertyGroupHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
        if (!(this.target instanceof RtfBaseHandler) || !((RtfBaseHandler) this.target).dispatch(lex)) {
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
