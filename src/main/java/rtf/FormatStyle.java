package rtf;

import java.util.LinkedHashMap;

/** A data style with its format pattern and its conditional maps (condition to style name). */
public class FormatStyle extends DataStyle {
    public String pattern;
    public final LinkedHashMap<String, String> maps = new LinkedHashMap<>();
}
