package rtf;

public final class ExtensionDataReader {
    /** Reads the extension list element the current part's reader stands on. */
    public static ExtensionData read(ReadContext context) {
        TokenReader reader = context.reader();
        String name = ((core.Token) reader.current).name();
        ExtensionData data = new ExtensionData();
        while (reader.matches(0, name)) {
            data.uris.add(reader.attribute("uri", ""));
        }
        return data;
    }
}
