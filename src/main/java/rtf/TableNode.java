package rtf;

/** A table: its rows. */
public final class TableNode extends CompositeNode {
    @Override
    public int getType() {
        return 5;
    }
}
