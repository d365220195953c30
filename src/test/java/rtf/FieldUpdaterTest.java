/*
 * Checks that executing a field updater writes the result group's paragraph content between a
 * field's range start and end markers. Each test places the field and its markers in paragraphs of
 * a body. The updater helper links the markers into the field's range and fills the result group
 * with one paragraph when a result is given. The text helper prints runs as their text and any
 * other node as a bar, so the markers show up in the expected strings.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class FieldUpdaterTest {
    Body body = new Body();
    FieldNode field = new FieldNode();
    RangeStart start = new RangeStart();
    RangeEnd end = new RangeEnd();

    static ChildNode run(String text) {
        ChildNode r = new ChildNode();
        r.text = text;
        return r;
    }

    static Paragraph paragraph(Node... nodes) {
        Paragraph p = new Paragraph();
        for (Node n : nodes) p.appendChild(n);
        return p;
    }

    // Runs as text, markers as |.
    static String text(CompositeNode c) {
        StringBuilder sb = new StringBuilder();
        for (Node n = c.firstChild; n != null; n = n.next) sb.append(n instanceof ChildNode ? ((ChildNode) n).text : "|");
        return sb.toString();
    }

    FieldUpdater updater(String result) {
        this.field.range.start = this.start;
        this.field.range.end = this.end;
        // The end marker is linked back to its start, as well as being held in the range.
        this.end.start = this.start;
        FieldUpdater u = new FieldUpdater(this.field, true);
        u.fieldGroup = new FieldCollection();
        if (result != null) u.fieldGroup.appendChild(paragraph(run(result)));
        return u;
    }

    @Test
    public void writesResultAndKeepsEndParagraphAttributes() {
        Paragraph p1 = paragraph(run("a"), this.field, this.start, run("old"));
        Paragraph p2 = paragraph(run("older"), this.end, run("z"));
        p2.format.set(1, "end");
        p2.listAttributes = new ListAttributes();
        p2.frameAttributes = new AttributeStore();
        this.body.appendChild(p1);
        this.body.appendChild(paragraph(run("between")));
        this.body.appendChild(p2);
        updater("NEW").execute();
        // When the old result spans paragraphs, the update leaves one paragraph: the text before
        // the field, the new result, then the end paragraph's text after the end marker; the
        // paragraph in between is removed.
        Paragraph held = (Paragraph) this.end.getParent();
        assertSame(this.body, held.getParent());
        assertSame(held, this.body.firstChild);
        assertSame(held, this.body.lastChild);
        assertEquals("a||NEW|z", text(held));
        // The merged paragraph holds a copy of the end paragraph's format but shares its list and
        // frame attributes.
        assertEquals("end", held.format.get(1));
        assertNotSame(p2.format, held.format);
        assertSame(p2.listAttributes, held.listAttributes);
        assertSame(p2.frameAttributes, held.frameAttributes);
    }

    @Test
    public void replacesResultInOneParagraph() {
        Paragraph p = paragraph(this.field, this.start, run("old"), this.end);
        this.body.appendChild(p);
        updater("NEW").execute();
        // A second update replaces the first result rather than adding to it.
        updater("NEWER").execute();
        assertEquals("||NEWER|", text(p));
    }

    @Test
    public void lockedOrEmptyGroupLeavesDocument() {
        Paragraph p = paragraph(this.field, this.start, run("old"), this.end);
        this.body.appendChild(p);
        FieldUpdater locked = updater("NEW");
        locked.fieldGroup.locked = true;
        // A locked group and a group with no paragraph both leave the old result in place.
        locked.execute();
        updater(null).execute();
        assertEquals("||old|", text(p));
    }
}
