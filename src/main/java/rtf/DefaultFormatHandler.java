/*
 * Routes each word of the default character group to the character reader, then to the border
 * reader, and only then to the generic token handling.
 */
package rtf;

/** \*\defchp: the document's default character properties, which \plain applies. */
public final class DefaultFormatHandler extends PropertyGroupHandler {
    public CharacterFormatReader characterReader;
    public BorderReader borderReader;

    public DefaultFormatHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
        // A dispatch that does not take the word returns false, so only words neither reader takes
        // reach processToken; both readers must be set before the first word arrives.
        if (!this.characterReader.dispatch(lex) && !this.borderReader.dispatch(lex)) {
            processToken(lex);
        }
    }
}
