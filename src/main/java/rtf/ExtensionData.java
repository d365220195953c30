package rtf;

import java.util.ArrayList;

/** The extensions of an element (extLst): the uri of each ext child. */
public class ExtensionData {
    public final ArrayList<String> uris = new ArrayList<>();
}
