/*
 * Turns list override table words into ListOverride records: \listid remembers an RTF list id, and
 * a later \ls creates an override of the matching document list and maps its number to the
 * override id.
 */
package rtf;

/** The list override table: each \ls number becomes an override of the list its \listid names. */
public final class ListOverrideTableHandler extends DestinationHandler {
    public util.IntTable listState;
    public int listId;

    public ListOverrideTableHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
        if ("\\listid".equals(lex.getWord())) {
            this.listId = lex.getParameter();
        } else if ("\\ls".equals(lex.getWord())) {
            ListTable table = this.context.document.listTable;
            // Translates the RTF list id through listState into a document list id.
            int id = this.listState.resolve(this.listId);
            // When no list has that id, the \ls number stays unmapped.
            for (ListLevelEntry list : table.lists) {
                if (list.id == id) {
                    ListOverride override = new ListOverride(list, table.nextOverrideId());
                    table.addOverride(override);
                    table.listIds.put(lex.getParameter(), override.id);
                }
            }
        }
    }
}
