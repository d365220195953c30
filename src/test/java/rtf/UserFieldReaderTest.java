/*
 * Reads an ODF user-field-decls block and checks two things: declarations become a map from name
 * to string value, and the unread parts are reported.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class UserFieldReaderTest {
    @Test
    public void declarationsBecomeUserFields() {
        UserFieldContext context = new UserFieldContext(new StyleReader("<text:user-field-decls>"
                + "<text:user-field-decl office:value-type='string' office:string-value='Hello' text:name='greeting'/>"
                + "<text:user-field-decl text:name='' office:string-value='x'/>"
                + "<text:p><text:user-field-decl text:name='inner'/></text:p>"
                + "<text:user-field-decl text:name='empty' text:color='red'/></text:user-field-decls>"));
        UserFieldReader.readUserFields(context);
        // The declaration with an empty name and the one nested in text:p are not in the map. A
        // declaration with no string value maps to the empty string.
        assertEquals(Map.of("greeting", "Hello", "empty", ""), context.document.userFields);
        // The unknown text:color attribute is reported with its element and attribute names.
        assertEquals(List.of("1 attribute text:user-field-decl", "16777216 attribute user-field-decl@color"), context.reports);
    }
}
