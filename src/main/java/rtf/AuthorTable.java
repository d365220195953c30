package rtf;

/** Author names of the revision table, by index. */
public final class AuthorTable extends java.util.ArrayList<String> {
    public String getName(int index) {
        return index >= 0 && index < size() ? get(index) : null;
    }
}
