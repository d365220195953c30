package rtf;

/**
 * One RTF token: a control word with its parameter, a run of text, or the bytes after \binN.
 */
public class AttributeReader {
    /** Control word with its backslash, e.g. "\\b"; empty for a text run. */
    public String word = "";
    public int parameter;
    /** Number of parameter characters; 0 when the word has none. */
    public int parameterLength;
    /** The text run, or the raw parameter text of a control word. */
    public final StringBuilder text = new StringBuilder();
    public byte[] binaryData;
    public boolean handled;

    public String getWord() {
        return this.word;
    }

    public int getParameter() {
        return this.parameter;
    }

    /** Toggle value: on without a parameter or with a nonzero one (\b on, \b0 off). */
    public boolean getFlag() {
        return this.parameterLength == 0 || this.parameter != 0;
    }

    /** The text as hex bytes, whitespace ignored; empty when another character appears. */
    public byte[] data() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int high = -1;
        for (int i = 0; i < this.text.length(); i++) {
            char c = this.text.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            int d = Character.digit(c, 16);
            if (d < 0) {
                return new byte[0];
            }
            if (high < 0) {
                high = d;
            } else {
                out.write(high << 4 | d);
                high = -1;
            }
        }
        return out.toByteArray();
    }
}
