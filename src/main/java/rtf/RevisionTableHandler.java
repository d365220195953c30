/*
 * Splits the revision table's text into author names, adding each one to the context's author
 * table when its ';' arrives.
 */
package rtf;

/** The revision table: author names, each ended by ';', in index order. */
public final class RevisionTableHandler extends DestinationHandler {
    public final StringBuilder name = new StringBuilder();

    public RevisionTableHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onText(AttributeReader lex) {
        for (int i = 0; i < lex.text.length(); i++) {
            char c = lex.text.charAt(i);
            if (c != ';') {
                this.name.append(c);
            } else {
                // The buffer persists across text runs, so a name split between runs still joins;
                // trimming drops surrounding spaces.
                this.context.authorTable.add(this.name.toString().trim());
                this.name.setLength(0);
            }
        }
    }
}
