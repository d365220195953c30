/*
 * Passes an XML string to the Xml.Reader base and adds nothing.
 */
package rtf;

public class StyleReader extends Xml.Reader {
    public StyleReader(String xml) {
        super(xml);
    }
}
