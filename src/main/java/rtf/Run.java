package rtf;

/** A run of text with the character properties of all its characters. */
public final class Run extends Node {
    public final StringBuilder text = new StringBuilder();

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String getLabel() {
        return this.text.toString();
    }
}
