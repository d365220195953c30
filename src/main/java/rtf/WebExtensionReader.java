package rtf;

public final class WebExtensionReader {
    /** Element and attribute names of a web-extension part; TaskPaneReader and readReference use them by position. */
    public static final core.KeywordIndex webExtensionKeys = new core.KeywordIndex(new String[]{"id", "frozen", "reference", "alternateReferences", "properties", "bindings", "extLst", "version", "store", "storeType", "property", "name", "value", "binding", "appref", "type"});

    /** Reads the attributes of the reference element the reader stands on. */
    public static void readReference(TokenReader reader, WebExtensionRef reference) {
        core.Token token = (core.Token) reader.current;
        while (reader.advance(true)) {
            switch (webExtensionKeys.indexOf(token.name())) {
                case 0:
                    reference.id = token.text();
                    break;
                case 7:
                    reference.version = token.text();
                    break;
                case 8:
                    reference.store = token.text();
                    break;
                case 9:
                    reference.storeType = token.text();
                    break;
                default:
                    break;
            }
        }
    }
}
