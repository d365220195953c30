/*
 * Supplies the shared helpers used by the other parser tests, and tests the token and group loop
 * itself. read parses a string into a fresh Context. text joins paragraph texts, ending each one
 * with '|'. child and count walk the firstChild and next links. The tests cover unknown words,
 * merging into a single run, code-page decoding, skipped destinations, truncated input, and the
 * dispatch of a control word.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The reader loop the handlers run in: tokens, groups and the unknown-word sink. */
public class RtfBaseHandlerTest {
    static Context read(String rtf) {
        Context context = new Context();
        context.parser.parse(rtf, false);
        return context;
    }

    static String text(Context context) {
        StringBuilder sb = new StringBuilder();
        for (RunNode p : context.document.paragraphs()) {
            // Ending each text with '|' keeps paragraph boundaries visible; one paragraph "ab"
            // gives "ab|", and an empty paragraph still adds a '|'.
            sb.append(p.getText()).append('|');
        }
        return sb.toString();
    }

    static Node child(CompositeNode node, int index) {
        Node n = node.firstChild;
        // index must be below the child count; one step past the last child n becomes null and the
        // next n.next throws NullPointerException.
        for (int i = 0; i < index; i++) {
            n = n.next;
        }
        return n;
    }

    static int count(CompositeNode node) {
        int i = 0;
        for (Node n = node.firstChild; n != null; n = n.next) {
            i++;
        }
        return i;
    }

    @Test
    public void unknownWordIsReportedAndTheTextGoesOn() {
        Context c = read("{\\rtf1 a\\foo1 b\\par}");
        // \foo is reported without its parameter, and the space after 1 only ends the word, so "a"
        // and "b" join as "ab".
        assertEquals("[\\foo]", c.unknownWords.toString());
        assertEquals("ab|", text(c));
    }

    @Test
    public void symbolsHexAndUnicodeMakeOneRun() {
        Context c = read("{\\rtf1\\ansicpg1251 x\\'e0\\~\\{\\uc1\\u8364?y\\u-4064?z\\par}");
        RunNode p = c.document.paragraphs().get(0);
        assertEquals(1, RtfBaseHandlerTest.count(p));
        assertEquals("x\u0430\u00a0{\u20acy\uf020z", p.getText());
    }

    @Test
    public void bytesAbove127AreDecodedThroughTheHeaderCodePage() {
        // ISO_8859_1 turns U+00E0 into the single byte 0xE0, so the byte overload has to decode it
        // through the header's code page 1251.
        byte[] rtf = "{\\rtf1\\ansicpg1251 \u00e0\\par}".getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("\u0430", RtfReader.read(rtf).paragraphs().get(0).getText());
    }

    @Test
    public void ignorableAndUnknownDestinationsAreSkipped() {
        // \bin3 takes the next three bytes "}}}" as data, so they close no groups. The nested
        // {\*\x z} inside \pn is skipped with its parent, which is why unknownWords stays empty.
        Context c = read("{\\rtf1 a{\\*\\unknowndest x{y}}{\\*\\pn\\pnlvlbody{\\*\\x z}}{\\pntext 1.}{\\*\\bkmkstart \\bin3 }}}} b\\par}");
        assertEquals("a b|", text(c));
        assertTrue(c.unknownWords.isEmpty());
    }

    @Test
    public void truncatedInputEndsTheOpenParagraphAndExtraBracesAreIgnored() {
        // The open "b" paragraph is still emitted when the input stops with groups unclosed.
        assertEquals("a|b|", text(read("{\\rtf1 a\\par{\\b b")));
        // Once the root group has closed, further braces and text are not read.
        assertEquals("a|", text(read("{\\rtf1 a}} more}")));
    }

    @Test
    public void dispatchTriesThePropertyFlagAfterTheWord() {
        Context c = new Context();
        ControlScope scope = new ControlScope();
        scope.command = new Command(0, "\\rtf");
        c.scopes.push(scope);
        AttributeReader lex = new AttributeReader();
        lex.word = "\\ul";
        CharacterFormatReader reader = new CharacterFormatReader(c, 0);
        assertTrue(reader.dispatch(lex));
        assertEquals(1, scope.currentProperties().get(140));
        reader.chained = true;
        // With chained set, the same word is not handled.
        assertFalse(reader.dispatch(lex));
    }
}
