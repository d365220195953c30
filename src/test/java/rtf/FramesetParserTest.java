/*
 * Checks that frameset XML is read into a tree of frameset nodes and that frame sizes and
 * scrollbar values are parsed. The read helper wraps the XML in a word attribute reader and a
 * source whose relationship map resolves rId1 to frame1.htm, then fills a fresh root node.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class FramesetParserTest {
    private static FramesetNode read(String xml) {
        FramesetNode root = new FramesetNode();
        FramesetParser.readFrameset(new FramesetSource(new WordAttributeReader(xml, null), Map.of("rId1", "frame1.htm")), root, true);
        return root;
    }

    @Test
    public void framesetBecomesFrameTree() {
        FramesetNode root = read("<w:frameset><w:sz w:val='50%'/><w:frameLayout w:val='rows'/>"
                + "<w:framesetSplitbar><w:w w:val='60'/><w:color w:val='FF0000'/><w:noBorder/></w:framesetSplitbar>"
                + "<w:frame><w:sz w:val='*'/><w:name w:val='Main'/><w:sourceFileName r:id='rId1'/><w:scrollbar w:val='off'/>"
                + "<w:noResizeAllowed/><w:marW w:val='5'/><w:marH w:val='7'/><w:longDesc w:val='x'/></w:frame>"
                + "<w:frameset><w:frame/></w:frameset></w:frameset>");
        // '50%' gives size type 2 with value 50, and 'rows' gives layout 1; the splitbar supplies
        // width 60, colour 0xFF0000 and, through noBorder, border style 0.
        assertEquals(2, root.sizeType);
        assertEquals(50, root.size);
        assertEquals(1, root.layout);
        assertEquals(60, root.splitbarWidth);
        assertEquals(0xFF0000, root.splitbarColor);
        assertEquals(0, root.borderStyle);
        assertEquals(2, root.children.items.size());
        FramesetNode frame = (FramesetNode) root.children.items.get(0);
        // '*' gives size type 3, the source file name is resolved through the relationship id, and
        // scrollbar 'off' becomes 2.
        assertEquals(3, frame.sizeType);
        assertEquals("Main", frame.name);
        assertEquals("frame1.htm", frame.sourceFileName);
        assertEquals(2, frame.scrollbar);
        assertTrue(frame.noResizeAllowed);
        assertEquals(5, frame.marginWidth);
        assertEquals(7, frame.marginHeight);
        // The nested frameset is the root's second child and holds its own single frame.
        assertEquals(1, ((FramesetNode) root.children.items.get(1)).children.items.size());
    }

    @Test
    public void frameSizes() {
        FramesetNode node = new FramesetNode();
        // A percent suffix gives type 2, a star gives type 3 with the number before the star as
        // the size (or 0 for a bare star), and a plain number gives type 1.
        FramesetParser.setFrameSize(node, "30%");
        assertEquals(2, node.sizeType);
        assertEquals(30, node.size);
        FramesetParser.setFrameSize(node, "2*");
        assertEquals(3, node.sizeType);
        assertEquals(2, node.size);
        FramesetParser.setFrameSize(node, "*");
        assertEquals(0, node.size);
        FramesetParser.setFrameSize(node, "120");
        assertEquals(1, node.sizeType);
        assertEquals(120, node.size);
    }

    @Test
    public void invalidScrollbarThrows() {
        // An unrecognised scrollbar value throws an IllegalStateException whose message names the
        // value.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> read("<w:frameset><w:frame><w:scrollbar w:val='x'/></w:frame></w:frameset>"));
        assertEquals("Invalid scroll type value x.", e.getMessage());
    }
}
