package rtf;

import java.util.ArrayList;

// Builds an edited copy of a formatted text.
public class DocumentContext {
    public final ArrayList chars;

    public DocumentContext(FormattedText source) {
        this.chars = new ArrayList(java.util.Arrays.asList(source.chars));
    }

    // Replaces every occurrence of find; the new chars take the format of the first char replaced.
    public void replace(String find, String replace) {
        if (find.isEmpty()) return;
        StringBuilder sb = new StringBuilder(this.chars.size());
        for (Object c : this.chars) sb.append(((common.TextChar) c).charValue());
        String text = sb.toString();
        ArrayList result = new ArrayList(this.chars.size());
        int i = 0;
        while (i < this.chars.size()) {
            if (!text.startsWith(find, i)) {
                result.add(this.chars.get(i++));
                continue;
            }
            PropertyBag format = ((CaseAwareChar) this.chars.get(i)).context;
            for (int j = 0; j < replace.length(); j++) result.add(new CaseAwareChar(replace.charAt(j), format));
            i += find.length();
        }
        this.chars.clear();
        this.chars.addAll(result);
    }

    public common.RichText build() {
        return new FormattedText(this.chars);
    }
}
