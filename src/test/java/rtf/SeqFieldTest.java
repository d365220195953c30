/*
 * Tests the SEQ field: counting within each sequence name across body paragraphs, the \c, \r and
 * \h switches, the error texts for stories other than the body, for a missing name and for an
 * undefined bookmark, and how switches are classed. Every field shares one SequenceContext, so
 * numbers carry on from one call to the next within a test.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class SeqFieldTest {
    Document document = new Document();
    Body body = new Body();
    SequenceContext context = new SequenceContext();

    public SeqFieldTest() {
        this.document.appendChild(this.body);
    }

    /**
     * Each call adds a new paragraph at the end of the story, so later fields come after earlier
     * ones in document order.
     */
    SeqField field(CompositeNode story, String code) {
        Paragraph p = new Paragraph();
        story.appendChild(p);
        SeqField f = new SeqField();
        f.fieldNode = new FieldNode();
        f.fieldNode.code = code;
        p.appendChild(f.fieldNode);
        f.context = this.context;
        return f;
    }

    String result(CompositeNode story, String code) {
        return field(story, code).calculate().text;
    }

    @Test
    public void numbersFiguresInOrder() {
        // Figure counts 1 and then 2, while Table keeps its own count starting at 1.
        assertEquals("1", result(this.body, "SEQ Figure"));
        assertEquals("2", result(this.body, "SEQ Figure"));
        assertEquals("1", result(this.body, "SEQ Table"));
        // \c repeats the current Figure number, 2, without moving it on.
        assertEquals("2", result(this.body, "SEQ Figure \\c"));
        // \r 7 sets the number to 7, and the trailing \* MERGEFORMAT has no effect on it.
        assertEquals("7", result(this.body, "SEQ Figure \\r 7 \\* MERGEFORMAT"));
    }

    @Test
    public void errorTexts() {
        CompositeNode header = new CompositeNode();
        this.document.appendChild(header);
        // A fresh CompositeNode added next to the body is not the main story, so a counting SEQ
        // there gives this error.
        assertEquals("Error! Main Document Only.", result(header, "SEQ Figure"));
        // With \c, the same header field returns a result that is not an ErrorResult.
        assertFalse(field(header, "SEQ Figure \\c").calculate() instanceof ErrorResult);
        assertEquals("Error! No sequence specified.", result(this.body, "SEQ"));
        // A second name is read as a bookmark, which must exist in context.bookmarks.
        assertEquals("Error! Bookmark not defined.", result(this.body, "SEQ Figure Mark"));
        this.context.bookmarks.bookmarks.put("Mark", new RangeStart());
        assertEquals("1", result(this.body, "SEQ Figure Mark"));
        BookmarkTable table = this.context.bookmarks;
        // hasError finds the same cases against the bookmark table without calculating the result.
        assertTrue(field(header, "SEQ Figure").hasError(table));
        assertTrue(field(this.body, "SEQ").hasError(table));
        assertTrue(field(this.body, "SEQ Figure Other").hasError(table));
        // A quoted sequence name with a defined bookmark is not an error.
        assertFalse(field(this.body, "SEQ \"Figure\" Mark").hasError(table));
    }

    @Test
    public void hiddenOnlyWithEmptyBody() {
        // With \h and a body holding no text, the result is hidden and empty.
        FieldResult r = (FieldResult) field(this.body, "SEQ Figure \\h").calculate();
        assertTrue(r.hidden);
        assertEquals("", r.text);
        ChildNode run = new ChildNode();
        run.text = "x";
        ((Paragraph) this.body.firstChild).appendChild(run);
        // Once a run with text is in the body, the same \h field returns "1" as its text.
        assertEquals("1", result(this.body, "SEQ Figure \\h"));
    }

    @Test
    public void switchKinds() {
        SeqField f = new SeqField();
        // Kind 1 covers switches with no argument. Kind 2 covers switches that take an argument,
        // as \r 7 showed. Any other switch gives 0.
        assertEquals(1, f.getSwitchKind("\\c"));
        assertEquals(1, f.getSwitchKind("\\h"));
        assertEquals(1, f.getSwitchKind("\\n"));
        assertEquals(2, f.getSwitchKind("\\r"));
        assertEquals(2, f.getSwitchKind("\\s"));
        assertEquals(0, f.getSwitchKind("\\x"));
        assertEquals("Fig", field(this.body, "SEQ Fig \\s 2").sequenceName());
        // The 2 after \s is taken as the switch's argument, not as a bookmark name.
        assertNull(field(this.body, "SEQ Fig \\s 2").bookmarkName());
    }
}
