package rtf;

public final class Xml {
    /** XML reader with the member names the ODF style readers use. */
    public static class Reader extends xml.XmlReader {
        public Object token = this.cursor;

        public Reader(String xml) {
            super(false, xml, null);
        }

        /** Starts the walk over the current element's attributes again. */
        public void beginAttributes() {
            while (nextAttribute(true)) {
            }
        }

        public boolean nextElement(int depth, String parentName) {
            return readChild(depth, parentName);
        }

        public String attribute(String name, String defaultValue) {
            return getAttribute(name, defaultValue);
        }

        public int intValue() {
            return readIntValue();
        }

        public boolean booleanValue() {
            return readBooleanValue();
        }
    }
}
