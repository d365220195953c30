package rtf;

/** A table: its rows. */
public final class TableNode extends BlockNode {
    @Override
    public int getType() {
        return 5;
    }
}
