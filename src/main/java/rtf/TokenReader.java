/*
 * Wraps the generic XML reader for one package part, built from the part's XML. It renames the
 * reader's child, skip, attribute and value reads.
 */
package rtf;

/** XML reader over one package part, with the member names the part readers use. */
public class TokenReader extends xml.XmlReader {
    public final core.PackagePart part;

    public TokenReader(core.PackagePart part) {
        super(false, part.xml, null);
        this.part = part;
    }

    public boolean matches(int depth, String parentName) {
        return readChild(depth, parentName);
    }

    public void skipValue() {
        skip();
    }

    public boolean advance(boolean skipNamespaces) {
        return nextAttribute(skipNamespaces);
    }

    public String attribute(String name, String defaultValue) {
        return getAttribute(name, defaultValue);
    }

    public boolean readBoolean() {
        return readBooleanValue();
    }

    public int readInt() {
        return readIntValue();
    }

    public double readDouble() {
        // Parses the current token's text itself rather than through a base value reader. The
        // current token must be a core.Token, or the cast throws.
        return common.Numbers.parseNumber(((core.Token) this.current).text());
    }
}
