package rtf;

// The settings of a structured document tag: 4 and 5 drop-down lists, 13 a check box.
public class TagSettings {
    public int type;

    public int getType() {
        return this.type;
    }
}
