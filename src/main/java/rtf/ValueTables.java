package rtf;

import common.KeywordIndex;

public final class ValueTables {
    /**
     * WordprocessingML values by the positions WordAttributeReader reads: 17-22 the width types
     * and the first shading values, then from 23 each further shading pattern twice, in its
     * ECMA-376 spelling and its hyphenated 2003 XML spelling. Positions 0-16 are not read.
     */
    public static final KeywordIndex widthAndShadingValues;

    static {
        String[] patterns = {"horzStripe", "vertStripe", "reverseDiagStripe", "diagStripe", "horzCross", "diagCross", "thinHorzStripe", "thinVertStripe", "thinReverseDiagStripe", "thinDiagStripe", "thinHorzCross", "thinDiagCross", "pct5", "pct10", "pct12", "pct15", "pct20", "pct25", "pct30", "pct35", "pct37", "pct40", "pct45", "pct50", "pct55", "pct60", "pct62", "pct65", "pct70", "pct75", "pct80", "pct85", "pct87", "pct90", "pct95"};
        String[] names = new String[23 + 2 * patterns.length];
        System.arraycopy(new String[]{"pct", "dxa", "auto", "nil", "clear", "solid"}, 0, names, 17, 6);
        for (int i = 0; i < patterns.length; i++) {
            names[23 + 2 * i] = patterns[i];
            names[24 + 2 * i] = patterns[i].replaceAll("([A-Z]|(?<=pct)(?=\\d))", "-$1").toLowerCase();
        }
        widthAndShadingValues = new KeywordIndex(names);
    }
}
