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
        // pictures, shapes and annotations; \nonshppict and \shprslt repeat them for older readers
        add(72, "\\annotation");
        add(75, "\\atnref");
        add(259, "\\atnparent");
        add(260, "\\atnicn");
        add(89, "\\shp");
        add(90, "\\shpgrp");
        add(91, "\\shpinst");
        add(92, "\\sp");
        add(93, "\\sn");
        add(94, "\\sv");
        add(99, "\\shptxt");
        add(100, "\\shppict");
        add(101, "\\nonshppict");
        add(102, "\\shprslt");
        add(103, "\\pict");
        add(104, "\\picprop");
        // editable ranges (RangeHandler): the user names, then each range's start and end
        add(52, "\\protusertbl");
        add(53, "\\protstart");
        add(54, "\\protend");
        // a table-of-contents entry (TocEntryControl); \tcn is one without a page number
        add(130, "\\tc", "\\tcn");
        // mail merge (MailMergeFieldHandler) and its Office data source (NumberStyleHandler)
        add(236, "\\mailmerge");
        String[] mailMerge = {"\\mmconnectstrdata", "\\mmconnectstr", "\\mmheadersource", "\\mmaddfieldname", "\\mmdatasource", "\\mmmailsubject", "\\mmquery",
            "\\mmodso", "\\mmodsoudl", "\\mmodsoudldata", "\\mmodsosrc", "\\mmodsotable", "\\mmodsofilter", "\\mmodsosort", "\\mmodsofldmpdata", "\\mmodsoname",
            "\\mmodsomappedname", "\\mmodsorecipdata", "\\mmodsouniquetag"};
        for (int i = 0; i < mailMerge.length; i++) {
            add(237 + i, mailMerge[i]);
        }
        // the document's math settings, read as settings words (RtfControlWords)
        add(136, "\\mmathPr");
        // math (MathPropertyHandler): \mmath is 137 and its groups follow from 138; null is a free id
        String[] math = {"\\mmath", "\\moMathPara", "\\moMathParaPr", "\\moMath", "\\me", "\\margPr",
            "\\mhideTop", "\\mhideBot", "\\mhideLeft", "\\mhideRight", "\\mstrikeH", "\\mstrikeV", "\\mstrikeBLTR", "\\mstrikeTLBR", "\\mborderBox",
            "\\mbegChr", "\\msepChr", "\\mendChr", "\\mshp", "\\md", "\\mmaxDist", "\\mobjDist", "\\mrSp", "\\mrSpRule", "\\mbaseJc", "\\meqArr",
            "\\mtype", "\\mf", "\\mbar", "\\mpos", "\\mvertJc", "\\mgroupChr", "\\mnum", "\\mden", "\\mplcHide", "\\mcGp", "\\mcGpRule", "\\mcSp", "\\mm",
            "\\mlimLoc", "\\msubHide", "\\msupHide", "\\mchr", "\\mgrow", "\\msSubSup", "\\malnScr", "\\mrad", "\\mfPr", "\\mmPr", "\\mdegHide", "\\mnary",
            "\\mctrlPr", "\\macc", "\\mbox", "\\mcount", "\\mmcJc", "\\mmcs", "\\mmc", "\\mrPr", "\\mmcPr", "\\mphant", "\\mborderBoxPr", "\\mdPr",
            "\\meqArrPr", "\\mopEmu", "\\mnoBreak", "\\mdiff", "\\mbrk", null, "\\margSz", "\\mgroupChrPr", "\\mbarPr", "\\maccPr", "\\mnaryPr", "\\mboxPr",
            "\\mphantPr", "\\mradPr", "\\msSubSupPr", "\\msub", "\\msup", "\\mdeg", "\\mshow", "\\mzeroWid", "\\mzeroAsc", "\\mzeroDesc", "\\mtransp", "\\mr"};
        for (int i = 0; i < math.length; i++) {
            if (math[i] != null) {
                add(137 + i, math[i]);
            }
        }
    }
}
