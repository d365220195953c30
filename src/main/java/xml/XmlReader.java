package xml;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Pull reader over an XML document, read with javax.xml.stream. It stands on one element, at its
 * start or (once read or skipped) at its end; while attributes are walked it stands on one
 * attribute. Names are local names, without prefix. cursor, node and current are one live object
 * that always shows the item the reader stands on. It starts on the root element.
 */
public class XmlReader {
    public Object cursor;
    public Object node;
    public Object current;
    private final Cursor at = new Cursor();
    private Element element;
    private boolean atEnd;
    private int attribute = -1;

    /** Reads the XML text; the flag and the map are not used by this reader. */
    public XmlReader(boolean flag, String xml, HashMap namespaces) {
        this(null, new StringReader(xml));
    }

    public XmlReader(common.ByteSource source) {
        this(source, null);
    }

    private XmlReader(InputStream in, Reader text) {
        this.cursor = this.node = this.current = this.at;
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, false);
            factory.setProperty(XMLInputFactory.IS_COALESCING, true);
            XMLStreamReader r = in != null ? factory.createXMLStreamReader(in) : factory.createXMLStreamReader(text);
            Element open = null;
            while (r.hasNext()) {
                int event = r.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    String name = r.getLocalName();
                    Element e = new Element(open, name.substring(name.indexOf(':') + 1));
                    for (int i = 0; i < r.getAttributeCount(); i++) {
                        String local = r.getAttributeLocalName(i);
                        if (!"xmlns".equals(r.getAttributePrefix(i)) && !"xmlns".equals(local)) {
                            e.attributes.add(new String[]{local, r.getAttributeValue(i)});
                        }
                    }
                    if (open == null) {
                        this.element = e;
                    }
                    open = e;
                } else if (event == XMLStreamConstants.END_ELEMENT) {
                    open = open.parent;
                } else if (open != null && (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA)) {
                    open.text.append(r.getText());
                }
            }
        } catch (XMLStreamException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Passes over the current element with its content: the reader stands on its end. */
    public void skip() {
        this.attribute = -1;
        this.atEnd = true;
    }

    /**
     * Moves to the next child element of the open element named parentName, and returns false at
     * that element's end. On the start of parentName itself it enters it; on a child that was not
     * read it passes over that child's content.
     */
    public boolean readChild(int depth, String parentName) {
        this.attribute = -1;
        Element e = this.element;
        if (!this.atEnd && e.name.equals(parentName)) {
            if (e.children.isEmpty()) {
                this.atEnd = true;
                return false;
            }
            this.element = e.children.get(0);
            return true;
        }
        Element parent = e.parent;
        int next = parent == null ? 0 : parent.children.indexOf(e) + 1;
        if (parent == null || next == parent.children.size()) {
            this.element = parent == null ? e : parent;
            this.atEnd = true;
            return false;
        }
        this.element = parent.children.get(next);
        this.atEnd = false;
        return true;
    }

    /** Moves to the next attribute of the current element; false (back on the element) when none is left. */
    public boolean nextAttribute(boolean skipNamespaces) {
        if (this.atEnd || ++this.attribute >= this.element.attributes.size()) {
            this.attribute = -1;
            return false;
        }
        return true;
    }

    /** The value of the current element's attribute with this local name, or defaultValue. */
    public String getAttribute(String name, String defaultValue) {
        for (String[] a : this.element.attributes) {
            if (a[0].equals(name)) {
                return a[1];
            }
        }
        return defaultValue;
    }

    public int readIntValue() {
        return Integer.parseInt(this.at.value().trim());
    }

    /** The current attribute as an XML boolean: "true" or "1". */
    public boolean readBooleanValue() {
        String value = this.at.value();
        return "true".equals(value) || "1".equals(value);
    }

    private static final class Element {
        final Element parent;
        final String name;
        final ArrayList<String[]> attributes = new ArrayList<>();
        final ArrayList<Element> children = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Element(Element parent, String name) {
            this.parent = parent;
            this.name = name;
            if (parent != null) {
                parent.children.add(this);
            }
        }
    }

    /** The live view of the reader's position. */
    private final class Cursor implements common.AttributeCursor, common.XmlElement, common.XmlNode, util.XmlNode, core.Token {
        public String name() {
            return attribute < 0 ? element.name : element.attributes.get(attribute)[0];
        }

        /** The attribute's value, or on an element its text. */
        public String value() {
            return attribute < 0 ? element.text.toString() : element.attributes.get(attribute)[1];
        }

        public String text() {
            return value();
        }

        public String getName() {
            return name();
        }

        public String getValue() {
            return value();
        }
    }
}
