package rtf;

import java.util.HashMap;

/**
 * The keyword-to-destination table: a group that opens with one of these words gets the command
 * with its id, and the current handler's createChild picks the handler for it.
 */
public final class Destinations {
    static final HashMap<String, Command> table = new HashMap<>();

    public static void add(int id, String... words) {
        for (String word : words) {
            table.put(word, new Command(id, word));
        }
    }

    /** The command for a keyword (after \\* with the star), or null when the word opens no destination. */
    public static Command find(String word) {
        return table.get(word);
    }

    static {
        add(0, "\\rtf");
        // header tables
        add(1, "\\fonttbl");
        add(2, "\\colortbl");
        add(7, "\\filetbl");
        add(21, "\\revtbl");
        add(27, "\\docvar");
        add(28, "\\stylesheet");
        // a style the style sheet writes after \\*
        add(29, "\\*\\cs", "\\*\\ts", "\\*\\ds");
        add(61, "\\listtable");
        add(68, "\\listoverridetable");
        add(79, "\\defpap");
        add(135, "\\datastore");
        add(265, "\\defchp");
        // \info and its parts (SummaryInfoHandler)
        add(6, "\\info");
        add(8, "\\title");
        add(9, "\\subject");
        add(10, "\\author");
        add(11, "\\manager");
        add(12, "\\company");
        add(13, "\\hlinkbase");
        add(14, "\\operator");
        add(15, "\\category");
        add(16, "\\keywords");
        add(17, "\\doccomm");
        add(18, "\\creatim");
        add(19, "\\revtim");
        add(20, "\\printim");
        // old-style numbering (ListControl); \pntext repeats the number as text and is skipped
        add(117, "\\pntext");
        add(118, "\\pn");
        add(119, "\\pntxtb");
        add(120, "\\pntxta");
        add(268, "\\pnseclvl");
        // nested tables: their row definitions stay in the body; the text for readers without them is skipped
        add(122, "\\nesttableprops");
        add(123, "\\nonesttables");
    }
}
