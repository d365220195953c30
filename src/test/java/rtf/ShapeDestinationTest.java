/*
 * Tests \annotation groups through full parses. read wraps a body in a document and ends it with
 * \par. shape returns the i-th shape from c.builder.shapes, in the order the annotations were
 * read. The tests cover where the node is placed, its own paragraphs, id assignment and conflicts,
 * parent references, and placement after a table.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** \annotation groups: inline nodes with their own paragraphs, numbered, registered by id. */
public class ShapeDestinationTest {
    static Context read(String body) {
        return RtfBaseHandlerTest.read("{\\rtf1 " + body + "\\par}");
    }

    static DrawingShape shape(Context c, int i) {
        return (DrawingShape) c.builder.shapes.get(i);
    }

    @Test
    public void annotationIsInlineWithItsOwnText() {
        Context c = read("A{\\*\\annotation{\\*\\atnref 5}note\\par more}B");
        // The annotation's own text stays out of the paragraph it is anchored in.
        assertEquals("AB|", RtfBaseHandlerTest.text(c));
        DrawingShape a = shape(c, 0);
        // The annotation node sits between runs A and B as child 1.
        assertSame(a, RtfBaseHandlerTest.child(c.document.paragraphs().get(0), 1));
        assertEquals(5, a.id);
        assertEquals("note", a.paragraphs().get(0).getText());
        assertEquals("more", a.paragraphs().get(1).getText());
        // an explicit id maps the annotation in place of its first one
        assertSame(a, c.builder.shapesById.get(5));
        assertEquals(1, c.builder.shapesById.size());
    }

    @Test
    public void anIdTakenByAnotherAnnotationSwapsTheirIds() {
        Context c = read("{\\*\\annotation one}{\\*\\annotation{\\*\\atnref 1}two}");
        // The second annotation claims id 1 with \atnref. The first ends with id 2, and both stay
        // mapped, so the map has two entries.
        assertEquals(2, shape(c, 0).id);
        assertEquals(1, shape(c, 1).id);
        assertSame(shape(c, 0), c.builder.shapesById.get(2));
        assertSame(shape(c, 1), c.builder.shapesById.get(1));
        assertEquals(2, c.builder.shapesById.size());
    }

    @Test
    public void aNegativeParentCountsBackAndAnIconIsReported() {
        Context c = read("{\\*\\annotation{\\*\\atnref 7}a}{\\*\\annotation{\\*\\atnparent -1}{\\*\\atnicn x}b}{\\*\\annotation{\\*\\atnparent 3}c}");
        // \atnparent -1 counts back one annotation, to the one with id 7.
        assertEquals(7, shape(c, 1).relatedId);
        assertEquals(0, shape(c, 2).relatedId);
        // \atnicn is reported as an unknown word even though it is in a \* group.
        assertEquals("[\\atnicn]", c.unknownWords.toString());
    }

    @Test
    public void afterATableTheAnnotationGoesToTheSection() {
        Context c = read("\\trowd\\cellx1000\\intbl x\\cell\\row{\\*\\annotation note}");
        DrawingShape a = shape(c, 0);
        // Once \row has closed the table, the annotation is attached to the section rather than to
        // a paragraph.
        assertSame(c.document.getSections().get(0), a.getParent());
        assertEquals("note", a.paragraphs().get(0).getText());
    }
}
