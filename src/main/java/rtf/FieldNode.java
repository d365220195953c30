package rtf;

// A field in the tree: its type, its code and the range that holds its result.
public class FieldNode extends Node {
    public int type;
    public String code = "";
    public final FieldRange range = new FieldRange();

    public int fieldType() {
        return this.type;
    }
}
