package rtf;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** State of an ODF read: the reader, the styles and user fields found, and what was reported. */
public class UserFieldContext {
    public StyleReader reader;
    public final StyleCollection styles = new StyleCollection();
    public String family = "data-style";
    public final OdfDocument document = new OdfDocument();
    /** Report code 256: recognised but not supported; 16777216: unknown. */
    public final ArrayList<String> reports = new ArrayList<>();

    public UserFieldContext(StyleReader reader) {
        this.reader = reader;
    }

    public void report(int code, String name, boolean isElement) {
        this.reports.add(code + (isElement ? " element " : " attribute ") + name);
    }

    public void reportUnsupported(int code, String name, boolean isElement) {
        report(code, name, isElement);
    }

    public void reportUnknownAttribute(String element, String attribute) {
        report(16777216, element + "@" + attribute, false);
    }

    /** Reads the attribute the reader stands on into the style when it is one every data style has (its name). */
    public static boolean readSharedAttribute(StyleReader reader, DataStyle style) {
        common.XmlNode attribute = (common.XmlNode) reader.token;
        if (!"name".equals(attribute.name())) {
            return false;
        }
        style.id = attribute.value();
        return true;
    }

    public static class OdfDocument {
        public final LinkedHashMap<String, String> userFields = new LinkedHashMap<>();
    }
}
