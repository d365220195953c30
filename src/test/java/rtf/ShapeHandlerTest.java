/*
 * Tests \shp groups through full parses. paragraph parses a body into a document and returns its
 * first paragraph. shape scans that paragraph's direct children and returns the first AutoShape,
 * or null if there is none. The tests cover position and property words, words that remove a
 * relative setting, text inside a shape, coordinates inside a group, and a picture stored as a
 * shape property.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** \shp groups: a floating shape anchored at its place, with its position, properties and text. */
public class ShapeHandlerTest {
    static RunNode paragraph(String body) {
        // The \par added here ends the paragraph, so its runs and anchored shape are all in place
        // when it is returned.
        Context c = RtfBaseHandlerTest.read("{\\rtf1 " + body + "\\par}");
        return c.document.paragraphs().get(0);
    }

    static AutoShape shape(RunNode p) {
        // Only direct children are searched; a shape inside a group is reached through its group's
        // firstChild.
        for (Node n = p.firstChild; n != null; n = n.next) {
            if (n instanceof AutoShape) {
                return (AutoShape) n;
            }
        }
        return null;
    }

    @Test
    public void shapeIsAnchoredWithItsPlaceAndProperties() {
        RunNode p = paragraph("X{\\shp{\\*\\shpinst\\shpleft100\\shptop200\\shpright400\\shpbottom500\\shpbxpage\\shpbypara\\shpz5\\shpwr2\\shpwrk3\\shplockanchor"
                + "{\\sp{\\sn fFlipH}{\\sv 1}}{\\sp{\\sn fFlipV}{\\sv 1}}{\\sp{\\sn posh}{\\sv 2}}{\\sp{\\sn unknownName}{\\sv 7}}}{\\shprslt result}}Y");
        // The \shprslt result text does not show up in the paragraph, only X and Y.
        assertEquals("XY", p.getText());
        AutoShape s = shape(p);
        // The shape is anchored between X and Y as child 1.
        assertSame(s, RtfBaseHandlerTest.child(p, 1));
        // twips to points: left 5, top 10, 15 by 15
        assertEquals(5.0, s.format.left, 1e-9);
        assertEquals(10.0, s.format.top, 1e-9);
        assertEquals(15.0, s.getWidth(), 1e-9);
        assertEquals(15.0, s.getHeight(), 1e-9);
        // \shpz5 sets zOrder to 5, and \shpwr2 sets wrap type 2.
        assertEquals(5, s.zOrder);
        assertEquals(2, s.getWrapType());
        // \shpbxpage gives 912 = 1 and \shpbypara gives 914 = 2. \shpwrk3 gives 4098, and
        // \shplockanchor gives 4099.
        assertEquals(1, s.getProperty(912));
        assertEquals(2, s.getProperty(914));
        assertEquals(3, s.getProperty(4098));
        assertEquals(Boolean.TRUE, s.getProperty(4099));
        assertEquals(3, s.getProperty(4096));
        assertEquals(2, s.getProperty(911));
        // unknown property names are dropped
        assertEquals(6, s.properties.getCount());
    }

    @Test
    public void ignoreWordsRemoveTheRelativePlace() {
        AutoShape s = shape(paragraph("{\\shp{\\*\\shpinst\\shpbxcolumn\\shpbxignore\\shpbymargin}}"));
        // \shpbxignore after \shpbxcolumn removes 912 altogether, while \shpbymargin stores 914 =
        // 0.
        assertNull(s.getProperty(912));
        assertEquals(0, s.getProperty(914));
    }

    @Test
    public void shapeTextGoesIntoTheShape() {
        RunNode p = paragraph("\\b A{\\shp{\\*\\shpinst{\\shptxt Hello\\par World}}}B");
        // The text from \shptxt becomes the shape's paragraphs, split at \par, and does not appear
        // in the anchor paragraph.
        assertEquals("AB", p.getText());
        AutoShape s = shape(p);
        assertEquals(2, s.paragraphs().size());
        assertEquals("Hello", s.paragraphs().get(0).getText());
        assertEquals("World", s.paragraphs().get(1).getText());
        assertTrue(s.allowsText());
        // the text starts from the document's character format: not bold as the anchor is
        assertTrue(p.firstChild.properties.contains(60));
        assertFalse(s.paragraphs().get(0).firstChild.properties.contains(60));
        // The anchor's bold is kept in the shape's run format, not on the shape's text.
        assertTrue(s.format.getRunProperties().contains(60));
    }

    @Test
    public void shapesOfAGroupArePlacedInItsUnitsAndNotAnchored() {
        RunNode p = paragraph("{\\shpgrp{\\*\\shpinst\\shpleft0\\shptop0\\shpright2880\\shpbottom1440{\\sp{\\sn geoRight}{\\sv 2000}}{\\sp{\\sn geoBottom}{\\sv 1000}}"
                + "{\\shp{\\*\\shpinst{\\sp{\\sn relLeft}{\\sv 100}}{\\sp{\\sn relTop}{\\sv 50}}{\\sp{\\sn relRight}{\\sv 600}}{\\sp{\\sn relBottom}{\\sv 550}}}}}}");
        AutoShape group = shape(p);
        // The child shape belongs to the group, so the paragraph holds only the group node.
        assertEquals(1, RtfBaseHandlerTest.count(p));
        // coordinateSize packs geoRight 2000 into the low 32 bits and geoBottom 1000 into the high
        // 32 bits.
        assertEquals(2000L, group.coordinateSize & 0xFFFFFFFFL);
        assertEquals(1000L, group.coordinateSize >> 32);
        AutoShape child = (AutoShape) group.firstChild;
        assertTrue(child.isInsideGroup());
        // A shape inside a group is placed in the group's units, with no twips-to-points step.
        // relLeft 100 gives left 100, and the width is 600 - 100 = 500.
        assertEquals(100.0, child.format.left, 1e-9);
        assertEquals(500.0, child.getWidth(), 1e-9);
        assertFalse(group.isInsideGroup());
    }

    @Test
    public void pictureOfAPropertyGoesToThatProperty() {
        AutoShape s = shape(paragraph("{\\shp{\\*\\shpinst{\\sp{\\sn pib}{\\sv {\\pict\\pngblip{\\*\\picprop\\shplid7}" + PictureDestinationTest.png(10, 10) + "}}}}}"));
        // The \pict inside the pib value becomes property 0x104, and \shplid7 in \picprop sets the
        // shape's id.
        assertEquals(PictureDestinationTest.png(10, 10), PictureDestinationTest.hex((byte[]) s.getProperty(0x104)));
        assertEquals(7, s.shapeId);
    }
}
