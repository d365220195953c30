package rtf;

// A field being calculated: its node, its parsed code and the update context.
public abstract class FieldBase {
    public FieldNode fieldNode;
    public SequenceContext context;
    public FieldSwitches switches;

    // Parses the field code once.
    public void ensureParsed() {
        if (this.switches == null) this.switches = new FieldSwitches(this.fieldNode.code, this);
    }

    public SequenceContext getContext() {
        return this.context;
    }

    // The document at the root of the field's tree.
    public Document getDocument() {
        Node n = this.fieldNode;
        while (n.parent != null) n = (Node) n.parent;
        return (Document) n;
    }

    // 1 for a switch without an argument, 2 for one with an argument, 0 for any other.
    public int getSwitchKind(String name) {
        return 0;
    }
}
