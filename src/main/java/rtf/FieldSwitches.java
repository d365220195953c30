package rtf;

import java.util.ArrayList;
import java.util.HashMap;

// A field code split into its arguments and its switches.
public class FieldSwitches {
    public final ArrayList<String> arguments = new ArrayList<>();
    public final HashMap<String, String> switches = new HashMap<>();

    // The first token is the field name. A switch of kind 2, and a general format switch (\* \# \@),
    // takes the next token as its argument.
    public FieldSwitches(String code, FieldBase field) {
        ArrayList<String> tokens = tokenize(code);
        for (int i = 1; i < tokens.size(); i++) {
            String t = tokens.get(i);
            if (!t.startsWith("\\")) {
                this.arguments.add(t);
                continue;
            }
            int kind = field.getSwitchKind(t);
            if (kind == 0 && t.length() == 2 && "*#@".indexOf(t.charAt(1)) >= 0) kind = 2;
            this.switches.put(t, kind == 2 && i + 1 < tokens.size() ? unquote(tokens.get(++i)) : "");
        }
    }

    // Tokens split at white space; a quoted token keeps its quotes.
    static ArrayList<String> tokenize(String code) {
        ArrayList<String> tokens = new ArrayList<>();
        int i = 0;
        int n = code.length();
        while (i < n) {
            char c = code.charAt(i);
            int j = i + 1;
            if (Character.isWhitespace(c)) {
                i = j;
                continue;
            }
            if (c == '"') {
                while (j < n && code.charAt(j) != '"') j++;
                j = Math.min(j + 1, n);
            } else {
                while (j < n && !Character.isWhitespace(code.charAt(j))) j++;
            }
            tokens.add(code.substring(i, j));
            i = j;
        }
        return tokens;
    }

    static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    public boolean hasSwitch(String name) {
        return this.switches.containsKey(name);
    }

    public String getSwitchArgument(String name) {
        return this.switches.get(name);
    }

    // The index-th argument, unquoted when asked; null when there is none.
    public String getArgument(int index, boolean unquoted, boolean flag) {
        if (index >= this.arguments.size()) return null;
        String s = this.arguments.get(index);
        return unquoted ? unquote(s) : s;
    }
}
