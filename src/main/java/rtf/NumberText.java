package rtf;

/** A number written as text, with white space around it allowed. */
public class NumberText {
    public final String text;
    public final int style;

    public NumberText(String text, int style) {
        this.text = text;
        this.style = style;
    }

    /** The number; 0 when the text is not one. */
    public int parse() {
        return common.Numbers.toInt(this.text);
    }
}
