/*
 * Builds XML on TextOutput's buffer. startElement leaves "<name" unclosed so attributes can
 * follow. The next append closes it with '>', while endElement closes an empty element with "/>".
 */
package rtf;

/** Writes XML markup and text; a start tag stays open for attributes until content or its end follows. */
public class XmlWriter extends TextOutput {
    private boolean tagOpen;

    @Override
    public void append(String s, boolean escape) {
        if (this.tagOpen) {
            this.tagOpen = false;
            this.text.append('>');
        }
        super.append(s, escape);
    }

    public void writeRaw(String markup, boolean escape) {
        append(markup, escape);
    }

    public void startElement(String name) {
        append("<" + name, false);
        this.tagOpen = true;
    }

    /**
     * Writes straight to the buffer, bypassing append, so the tag stays open. Call it only right
     * after startElement or another attribute.
     */
    public void writeAttribute(String name, String value) {
        this.text.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"');
    }

    /**
     * For example, startElement("a") then endElement("a") gives <a/>; with text written between
     * them, the result is <a>text</a>.
     */
    public void endElement(String name) {
        if (this.tagOpen) {
            this.tagOpen = false;
            this.text.append("/>");
        } else {
            append("</" + name + ">", false);
        }
    }
}
