package rtf;

/**
 * The state of one open group. A nested group starts with copies of its parent's character and
 * paragraph bags and shares its section properties; getOwn on a copy sees only what was set in it.
 */
public final class ControlScope implements Handler {
    public Command command;
    public ControlScope parent;
    /** The group's handler, or the nearest enclosing one that is a Handler. */
    public Handler owner;
    /** False for a group opened by a destination keyword. */
    public boolean inherits;
    public int currentFont;
    public int associatedFont = -1;
    public ToggleState toggles = new ToggleState();
    public GroupState state = new GroupState();
    /** Fallback characters skipped after \\uN (\\ucN). */
    public int unicodeSkip = 1;
    /** The opening word's parameter. */
    public int value;
    public DocumentFactory properties = new DocumentFactory();
    public Settings attributes = new Settings();
    public RtfGroup section = new RtfGroup();

    /** A scope nested in this one; a destination gets its own command and a fresh group state. */
    public ControlScope push(Command command, int value) {
        ControlScope s = new ControlScope();
        s.parent = this;
        s.command = command == null ? this.command : command;
        s.inherits = command == null;
        s.owner = this.owner;
        s.currentFont = this.currentFont;
        s.associatedFont = this.associatedFont;
        s.toggles = this.toggles.copy();
        s.unicodeSkip = this.unicodeSkip;
        s.value = command == null ? this.value : value;
        if (command == null) {
            s.state.depth = this.state.depth + 1;
            s.state.directionSet = this.state.directionSet;
        }
        s.properties = this.properties.copyInto(new DocumentFactory());
        s.attributes = this.attributes.copyInto(new Settings());
        s.section = this.section;
        return s;
    }

    @Override
    public DocumentFactory currentProperties() {
        return this.properties;
    }

    @Override
    public PropertyBag createSettings() {
        return this.attributes;
    }

    public Settings getAttributes() {
        return this.attributes;
    }

    public RtfGroup getSectionProperties() {
        return this.section;
    }

    public int getValue() {
        return this.value;
    }
}
