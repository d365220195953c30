/*
 * Checks punctuation class lookups by language id, the fallback for ids without a table of their
 * own, and the half-width form and named character-range tests.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PunctuationTablesTest {

    @Test
    public void classifiesPunctuationPerLanguage() {
        // The same character gets class 3 under 1028 but 2 under 2052, so each language has its
        // own table; 17 is also accepted as an id.
        assertEquals(3, PunctuationTables.getPunctuationClass('\u3001', 1028));
        assertEquals(2, PunctuationTables.getPunctuationClass('\u3001', 2052));
        assertEquals(1, PunctuationTables.getPunctuationClass('\u300c', 1041));
        assertEquals(2, PunctuationTables.getPunctuationClass('\u2022', 2052));
        assertEquals(3, PunctuationTables.getPunctuationClass('\uff1a', 17));
    }

    @Test
    public void otherLanguagesFallBackToSimplifiedChineseAndKoreanHasNoTable() {
        // 1033 has no table and gets the same class as 2052, 1042 gives 0 for a character that
        // 1041 puts in class 1, and a plain letter gives 0.
        assertEquals(2, PunctuationTables.getPunctuationClass('\u3001', 1033));
        assertEquals(0, PunctuationTables.getPunctuationClass('\u300c', 1042));
        assertEquals(0, PunctuationTables.getPunctuationClass('a', 2052));
    }

    @Test
    public void testsHalfWidthFormsAndRanges() {
        // FFDC is inside the half-width forms and FFDD is not, yet FFEF is, so the range has a
        // gap.
        assertTrue(PunctuationTables.isHalfWidthForm('\uFF61'));
        assertTrue(PunctuationTables.isHalfWidthForm('\uFFDC'));
        assertFalse(PunctuationTables.isHalfWidthForm('\uFFDD'));
        assertTrue(PunctuationTables.isHalfWidthForm('\uFFEF'));
        // 303F is the last character in the named block and 3040 falls just outside it.
        assertTrue(PunctuationTables.isInCharRanges('\u303F', "CJK Symbols and Punctuation"));
        assertFalse(PunctuationTables.isInCharRanges('\u3040', "CJK Symbols and Punctuation"));
        assertFalse(PunctuationTables.isInCharRanges('\u3001', "Small Form Variants"));
        assertTrue(PunctuationTables.isInCharRanges('\uff08', "no such name"));
    }
}
