package rtf;

// A run of text (node type 21).
public class ChildNode extends Node {
    public String text = "";

    @Override
    public int getType() {
        return 21;
    }
}
