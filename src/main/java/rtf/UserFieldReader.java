/*
 * Reads user field declarations from the reader's current element into the document's userFields.
 * Each child named user-field-decl has its attributes scanned: name and string-value are kept,
 * other known value attributes are reported as unsupported, and unknown attributes are reported by
 * name. All other children are skipped.
 */
package rtf;

import util.KeywordIndex;
import util.StringUtil;
import util.XmlNode;
import xml.XmlReader;

public abstract class UserFieldReader {
    // Fields
    public static final KeywordIndex attributeNames = new KeywordIndex(
                    new String[]{"name",
                                 "string-value",
                                 "value-type",
                                 "boolean-value",
                                 "currency",
                                 "date-value",
                                 "time-value",
                                 "value",
                                 "formula"});
    // Methods
    public static void readUserFields(UserFieldContext context) {
        XmlReader reader = context.reader;
        // The loop is bound to the name of the element the reader is on at entry, so the caller
        // must position the reader on the container element.
        String elementName = ((XmlNode) reader.node).name();
        while (reader.readChild(0, elementName)) {
            if ("user-field-decl".equals(((XmlNode) context.reader.node).name())) {
                XmlReader declarationReader = context.reader;
                // Both start empty, so a declaration without string-value stores an empty string.
                String name = "";
                String value = "";
                while (declarationReader.nextAttribute(true)) {
                    XmlNode attribute = (XmlNode) declarationReader.node;
                    String attributeName = attribute.name();
                    int index = attributeNames.indexOf(attributeName);
                    switch (index) {
                        case 0 :
                            name = attribute.value();
                            break;
                        case 1 :
                            value = attribute.value();
                            break;
                        case 2 :
                        case 3 :
                        case 4 :
                        case 5 :
                        case 6 :
                        case 7 :
                        case 8 :
                            // Typed and formula values are reported once for each such attribute
                            // and are not stored. A declaration with only value-type still records
                            // its name with an empty value.
                            context.reportUnsupported(1, "text:user-field-decl", false);
                            break;
                        default:
                            context.reportUnknownAttribute("user-field-decl", attribute.name());
                            break;
                    }
                }
                // Declarations whose name is null or empty are not stored.
                if (!StringUtil.isNullOrEmpty(name))
                    context.document.userFields.put(name, value);
            } else
                context.reader.skip();
        }
    }
}
