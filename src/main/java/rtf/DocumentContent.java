package rtf;

import java.util.ArrayList;
import java.util.HashMap;

// A document's settings, its names by id and its name table.
public class DocumentContent {
    public final ContentSettings settings = new ContentSettings();
    public final HashMap<Integer, String> context = new HashMap<>();
    public final ArrayList<String> names = new ArrayList<>();
}
