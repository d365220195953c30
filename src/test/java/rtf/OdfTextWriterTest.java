package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class OdfTextWriterTest {
    private static OdfTextWriter writer(boolean runStyleInherited) {
        OdfTextWriter writer = new OdfTextWriter();
        writer.settings = new WriterState();
        writer.settings.writer = new XmlWriter();
        writer.settings.runStyleInherited = runStyleInherited;
        writer.settings.paragraphStyled = true;
        writer.styles = new StyleTable(new ListTable());
        writer.styles.currentStyle = "T1";
        return writer;
    }

    private static String write(TextRun run, boolean runStyleInherited) {
        OdfTextWriter writer = writer(runStyleInherited);
        writer.appendText(run);
        return writer.settings.writer.text.toString();
    }

    private static TextRun run(String text, ParagraphNode paragraph) {
        TextRun run = new TextRun(new OwnerDocument());
        run.runText = text;
        run.parent = paragraph;
        return run;
    }

    @Test
    public void runBecomesTextElements() {
        assertEquals("a<text:s text:c=\"2\"/>b<text:tab/>c<text:line-break/>d\u2011\u00AD&lt;&amp;",
                write(run("a  b\tc\u000Bd\u001E\u001F<&", new ParagraphNode()), true));
        assertEquals("", write(run(null, new ParagraphNode()), true));
    }

    @Test
    public void spanWhenRunFormattingDiffers() {
        ParagraphNode paragraph = new ParagraphNode();
        TextRun run = run("x y", paragraph);
        run.properties.put(900, 1);
        assertEquals("<text:span text:style-name=\"T1\">x<text:s/>y</text:span>", write(run, false));
        assertEquals("x<text:s/>y", write(run, true));
        paragraph.properties.put(900, 1);
        assertEquals("x<text:s/>y", write(run, false));
        OdfTextWriter skipping = writer(false);
        skipping.settings.skipText = true;
        skipping.appendText(run);
        assertEquals("", skipping.settings.writer.text.toString());
    }

    @Test
    public void spanBreaksAndFormatting() {
        OdfTextWriter writer = writer(true);
        ParagraphNode paragraph = new ParagraphNode();
        TextRun run = run("abc", paragraph);
        run.previous = new ChildNode();
        assertFalse(writer.needsSpanBreak(1, run));
        assertTrue(writer.needsSpanBreak(2, run));
        run.next = new BreakNode();
        assertTrue(writer.needsSpanBreak(1, run));
        common.PropertyBag bag = new common.PropertyBag();
        assertFalse(OdfTextWriter.hasFormatting(bag));
        bag.get(3).value = "Arial";
        assertTrue(OdfTextWriter.hasFormatting(bag));
    }
}
