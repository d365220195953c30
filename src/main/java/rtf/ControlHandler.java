package rtf;

/**
 * A destination whose text is written to the builder as a field instruction, and that can end as
 * a field in the open paragraph.
 */
public abstract class ControlHandler extends RtfBaseHandler {
    /** The text the builder held before the group; endField writes it back. */
    public String savedText = "";

    public ControlHandler(Context context) {
        super(context, 0);
    }

    /** A word the destination does not take is reported. */
    @Override
    public void onControl(AttributeReader reader) {
        processToken(reader);
    }

    @Override
    public void onText(AttributeReader reader) {
        this.context.builder.write(reader.text.toString());
    }

    /** Writes the field's switches after its instruction; a field without switches writes none. */
    public void emitProperties() {
    }

    /** The instruction written since the group opened, with its switches, becomes a field. */
    public void endField() {
        emitProperties();
        FieldNode field = new FieldNode();
        field.code = this.context.builder.takeText();
        this.context.builder.add(field);
        this.context.builder.write(this.savedText);
    }

    @Override
    public boolean tryPropertyFlag(AttributeReader reader) {
        return false;
    }

    @Override
    public boolean handleControlWord(AttributeReader reader) {
        return false;
    }
}
