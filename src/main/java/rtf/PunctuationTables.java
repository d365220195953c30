/*
 * Classifies punctuation for Far East languages. Three static maps from character to class code
 * are filled once when the class loads; the codes are 1 for the characters held as opening, 2 for
 * closing and 3 for middle. getPunctuationClass picks one map by language id and returns the
 * character's class, or 0 when nothing matches. The remaining two methods test a character against
 * named code-point ranges and against two fixed half-width ranges.
 */
package rtf;

import com.bytedance.sdk.openadsdk.api.Helpers;
import common.MapUtil;
import java.util.HashMap;

public abstract class PunctuationTables
{
    /**
     * Keys are boxed Characters and values boxed Integers; lookups in getPunctuationClass autobox
     * the char to Character so they match these keys.
     */
    public static final HashMap simplifiedChinese = new HashMap<>();
    public static final HashMap traditionalChinese = new HashMap<>();
    public static final HashMap japanese = new HashMap<>();

     static
    {
        // These Character and Integer locals are reused for all three maps, so one literal defines
        // each entry the maps share.
        Character leftSingleQuote = '\u2018';
        Integer opening = 1;
        MapUtil.put(simplifiedChinese, leftSingleQuote, opening);
        Character rightSingleQuote = '\u2019';
        Integer closing = 2;
        MapUtil.put(simplifiedChinese, rightSingleQuote, closing);
        // Each nested helper call receives a character, the target map and a class. It returns the
        // Character that the enclosing put then stores with the second class. The next statement
        // keeps such a returned value as ideographicComma for reuse in the other two maps.
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\u201c', simplifiedChinese, opening, '\u201d'), closing);
        Character ideographicComma = Helpers.putThenNextChar('\u2022', simplifiedChinese, closing, '\u3001');
        MapUtil.put(simplifiedChinese, ideographicComma, closing);
        Character ideographicFullStop = '\u3002';
        MapUtil.put(simplifiedChinese, ideographicFullStop, closing);
        Character leftAngle = '\u3008';
        MapUtil.put(simplifiedChinese, leftAngle, opening);
        Character rightAngle = '\u3009';
        MapUtil.put(simplifiedChinese, rightAngle, closing);
        Character leftDoubleAngle = '\u300a';
        MapUtil.put(simplifiedChinese, leftDoubleAngle, opening);
        Character rightDoubleAngle = '\u300b';
        MapUtil.put(simplifiedChinese, rightDoubleAngle, closing);
        Character leftCorner = '\u300c';
        MapUtil.put(simplifiedChinese, leftCorner, opening);
        Character rightCorner = '\u300d';
        MapUtil.put(simplifiedChinese, rightCorner, closing);
        Character leftWhiteCorner = '\u300e';
        MapUtil.put(simplifiedChinese, leftWhiteCorner, opening);
        Character rightWhiteCorner = '\u300f';
        MapUtil.put(simplifiedChinese, rightWhiteCorner, closing);
        Character leftLenticular = '\u3010';
        MapUtil.put(simplifiedChinese, leftLenticular, opening);
        Character rightLenticular = '\u3011';
        MapUtil.put(simplifiedChinese, rightLenticular, closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\u3014', simplifiedChinese, opening, '\u3015'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\u3016', simplifiedChinese, opening, '\u3017'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff01', simplifiedChinese, closing, '\uff07'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff08', simplifiedChinese, opening, '\uff09'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff0c', simplifiedChinese, closing, '\uff0e'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff1a', simplifiedChinese, closing, '\uff1b'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff3b', simplifiedChinese, opening, '\uff3d'), closing);
        MapUtil.put(simplifiedChinese, Helpers.putThenNextChar('\uff5b', simplifiedChinese, opening, '\uff5d'), closing);
        // The traditional map starts from a helper result held in bullet and introduces class 3
        // (middle), which the simplified map never receives.
        Character bullet = Helpers.putThenNextChar('\u00b8', traditionalChinese, closing, '\u2022');
        Integer middle = 3;
        MapUtil.put(traditionalChinese, bullet, middle);
        MapUtil.put(traditionalChinese, '\u2027', middle);
        MapUtil.put(traditionalChinese, ideographicComma, middle);
        MapUtil.put(traditionalChinese, ideographicFullStop, middle);
        MapUtil.put(traditionalChinese, leftAngle, opening);
        MapUtil.put(traditionalChinese, rightAngle, closing);
        MapUtil.put(traditionalChinese, leftDoubleAngle, opening);
        MapUtil.put(traditionalChinese, rightDoubleAngle, closing);
        MapUtil.put(traditionalChinese, leftCorner, opening);
        MapUtil.put(traditionalChinese, rightCorner, closing);
        MapUtil.put(traditionalChinese, leftWhiteCorner, opening);
        MapUtil.put(traditionalChinese, rightWhiteCorner, closing);
        MapUtil.put(traditionalChinese, leftLenticular, opening);
        MapUtil.put(traditionalChinese, rightLenticular, closing);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\u3014', traditionalChinese, opening, '\u3015'), closing);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\u301d', traditionalChinese, opening, '\u301e'), closing);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\ufe50', traditionalChinese, closing, '\ufe51'), closing);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\ufe52', traditionalChinese, middle, '\ufe59'), opening);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\ufe5a', traditionalChinese, closing, '\uff08'), opening);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\uff09', traditionalChinese, closing, '\uff0c'), middle);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\uff0e', traditionalChinese, middle, '\uff1a'), middle);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\uff1b', traditionalChinese, middle, '\uff5b'), opening);
        MapUtil.put(traditionalChinese, Helpers.putThenNextChar('\uff5d', traditionalChinese, closing, '\uff64'), closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\u00b7', japanese, middle, '\u00b8'), closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\u2018', japanese, opening, '\u2019'), closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\u201c', japanese, opening, '\u201d'), closing);
        // A character can carry a different class per map: ideographicComma is closing here and in
        // the simplified map but middle in the traditional one.
        MapUtil.put(japanese, ideographicComma, closing);
        MapUtil.put(japanese, ideographicFullStop, closing);
        MapUtil.put(japanese, leftAngle, opening);
        MapUtil.put(japanese, rightAngle, closing);
        MapUtil.put(japanese, leftDoubleAngle, opening);
        MapUtil.put(japanese, rightDoubleAngle, closing);
        MapUtil.put(japanese, leftCorner, opening);
        MapUtil.put(japanese, rightCorner, closing);
        MapUtil.put(japanese, leftWhiteCorner, opening);
        MapUtil.put(japanese, rightWhiteCorner, closing);
        MapUtil.put(japanese, leftLenticular, opening);
        MapUtil.put(japanese, rightLenticular, closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\u3014', japanese, opening, '\u3015'), closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\u30fb', japanese, middle, '\uff08'), opening);
        MapUtil.put(japanese, Helpers.putThenNextChar('\uff09', japanese, closing, '\uff0c'), closing);
        MapUtil.put(japanese, Helpers.putThenNextChar('\uff0e', japanese, closing, '\uff1a'), middle);
        MapUtil.put(japanese, Helpers.putThenNextChar('\uff1b', japanese, middle, '\uff3b'), opening);
        MapUtil.put(japanese, Helpers.putThenNextChar('\uff3d', japanese, closing, '\uff5b'), opening);
        MapUtil.put(japanese, '\uff5d', closing);
    }

    /**
     * Looks up an int array by name in UnicodeRanges.byName and falls back to defaultRanges for an
     * unknown name. A character matches a pair when start <= ch <= start + length - 1. For
     * example, the pair (100, 5) covers 100 through 104, and a length of 0 covers nothing.
     */
    public  static boolean isInCharRanges(char ch, String rangesSpec)
    {
        HashMap rangesByName = UnicodeRanges.byName;
        int[] ranges;
        if (rangesByName.containsKey(rangesSpec))
        {
            ranges = (int[])rangesByName.get(rangesSpec);
        }
        else
        {
            ranges = UnicodeRanges.defaultRanges;
        }

        // ranges are stored as (start, length) pairs
        for (int i = 0; i < ranges.length; i += 2)
        {
            int start = ranges[i];
            if (ch >= start && ch <= start + ranges[i + 1] - 1)
            {
                return true;
            }
        }

        return false;
    }

    public  static int getPunctuationClass(char ch, int languageId)
    {
        // Any language that Filter.isFarEastLanguage rejects is replaced by 2052 before a map is
        // chosen.
        if (!Filter.isFarEastLanguage(languageId))
        {
            languageId = 2052;
        }

        HashMap classes;
        // The simplified test runs first, then the traditional one. After that, only ids 17 and
        // 1041 select the Japanese map; any other id gets no map and class 0.
        if (Filter.isSimplifiedChinese(languageId))
        {
            classes = PunctuationTables.simplifiedChinese;
        }
        else if (Filter.isTraditionalChinese(languageId))
        {
            classes = PunctuationTables.traditionalChinese;
        }
        else if (languageId != 17 && languageId != 1041)
        {
            classes = null;
        }
        else
        {
            classes = PunctuationTables.japanese;
        }

        // containsKey guards the unboxing, so an absent character returns 0 rather than throwing.
        if (classes != null && classes.containsKey(ch))
        {
            return (java.lang.Integer)classes.get(ch);
        }

        return 0;
    }

    /**
     * Both bounds are inclusive: U+FF61 through U+FFDC and U+FFE8 through U+FFEF return true,
     * while the gap U+FFDD to U+FFE7 returns false.
     */
    public  static boolean isHalfWidthForm(char ch)
    {
        return ch >= '\uFF61' && ch <= '\uFFDC' || ch >= '\uFFE8' && ch <= '\uFFEF';
    }
}
