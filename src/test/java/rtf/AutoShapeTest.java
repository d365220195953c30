/*
 * Builds AutoShape objects on a fresh OwnerDocument and checks which presets are accepted, how
 * fill colour and opacity are read and set, default insets, text box defaults, connection rules
 * between containers, lazily built parts that clones do not share, effect ids, and ShapeState
 * scale, floating and turned bounds. Each test makes its own shapes, so no state passes between
 * tests.
 */
package rtf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The shape model pictures and shapes are read into (AutoShape), and its layout state (ShapeState). */
public class AutoShapeTest {
    static AutoShape shape(int preset) {
        return new AutoShape(new OwnerDocument(), preset);
    }

    @Test
    public void presetTypesAreAcceptedOrRefused() {
        // 202 is reported back as given, while 247 reports shape type 18, so the two getters can
        // differ.
        assertEquals(202, shape(202).getShapeTypeId());
        assertEquals(18, shape(247).getShapeType());
        // Each listed type, among them zero, a negative and neighbours of the accepted 202 and
        // 247, must throw UnsupportedOperationException.
        for (int type : new int[]{-2, 0, 100, 201, 203, 224, 246}) {
            try {
                shape(type);
                fail("type " + type);
            } catch (UnsupportedOperationException e) {
                // refused
            }
        }
    }

    @Test
    public void fillColourIsOpaqueRgbAndAlphaSetsOpacity() {
        AutoShape s = shape(1);
        assertSame(common.FieldCode.EMPTY, s.getFillColor());
        // Property 282 drives getFillColor; -1 there still reads as the EMPTY instance.
        s.properties.set(282, -1);
        assertSame(common.FieldCode.EMPTY, s.getFillColor());
        // A value with a zero top byte comes back with alpha forced to 0xFF, so 0x00336699 reads
        // as 0xFF336699.
        s.properties.set(282, 0x00336699);
        assertEquals(0xFF336699, s.getFillColor().argb);
        // An alpha of 0x80 sets opacity to 128/255; the later opaque colour replaces the colour
        // but leaves that opacity.
        s.setFillColorArgb(0x80FF0000);
        assertEquals(128 / 255.0, s.getFill().opacity, 1e-9);
        s.setFillColorArgb(0xFF00FF00);
        assertEquals(128 / 255.0, s.getFill().opacity, 1e-9);
        assertEquals(0xFF00FF00, s.getFill().getColor().argb);
    }

    @Test
    public void insetsComeFromTheBoundsUnlessGiven() {
        AutoShape s = shape(1);
        // Location (10, 20, 100, 50) gives a default inset of -10, -20, 100, 50: left and top
        // negated, right and bottom equal to the last two arguments.
        ShapeMath.applyLocation(s, 10, 20, 100, 50);
        InsetRect inset = s.getInsetRects()[0];
        assertEquals(-10, inset.left.value, 1e-9);
        assertEquals(-20, inset.top.value, 1e-9);
        assertEquals(100, inset.right.value, 1e-9);
        assertEquals(50, inset.bottom.value, 1e-9);
        InsetRect[] given = {new InsetRect()};
        // Property 343 replaces the derived insets, and the very array given is returned.
        s.setProperty(343, given);
        assertSame(given, s.getInsetRects());
    }

    @Test
    public void textBoxIsFilledWhiteWithoutShadowAtThePagesTextWidth() {
        SlideContext slide = new SlideContext();
        // The text box width follows slide.textWidth, 468 here, and its style's relative width is
        // 100.
        slide.textWidth = 468;
        AutoShape box = AutoShape.createTextBox(slide);
        assertTrue(box.isLocked());
        assertTrue(box.isFilledShape());
        assertEquals(0xFFFFFFFF, box.getFill().getColor().argb);
        assertFalse(box.isShadowVisible());
        assertEquals(1.5, box.lineWeight, 1e-9);
        assertEquals(468, box.getWidth(), 1e-9);
        assertEquals(100, box.getProperties().getStyle().relativeWidth, 1e-9);
        assertEquals(Boolean.TRUE, box.getProperties().getStyle().values.get(948));
    }

    @Test
    public void connectionRulesFollowTheContainers() {
        AutoShape source = shape(1);
        AutoShape target = shape(1);
        // Containers 10 and 9 allow a connection; 10 and 12 do not.
        source.container = new CanvasContainer(10);
        target.container = new CanvasContainer(9);
        assertTrue(source.canConnect(target));
        target.container = new CanvasContainer(12);
        assertFalse(source.canConnect(target));
        // A source ShapeContainer of type 8 may connect to the target in container 12, but never
        // to a plain ChildNode.
        source.container = new ShapeContainer();
        source.container.containerType = 8;
        assertTrue(source.canConnect(target));
        assertFalse(source.canConnect(new ChildNode()));
        source.sourceFormat = 1;
        assertTrue(source.canConnect(target));
    }

    @Test
    public void partsAreBuiltOnceAndNotSharedByClones() {
        // The picture is parsed from an RTF pict group holding a 96 by 48 PNG made by
        // PictureDestinationTest.
        AutoShape picture = PictureDestinationTest.picture("{\\pict\\pngblip " + PictureDestinationTest.png(96, 48) + "}");
        assertNull(shape(1).getSceneFormat());
        // A plain shape has no scene format; a picture's is built once and returned as the same
        // object on later calls.
        assertSame(picture.getSceneFormat(), picture.getSceneFormat());
        assertSame(picture, picture.getShadowEffect().owner);
        // The clone starts with no scene format of its own and builds a separate one on first
        // access, with the same image bytes and size.
        AutoShape copy = (AutoShape) picture.cloneShape(false, new CloneMap());
        assertNull(copy.sceneFormat);
        assertNotSame(picture.getSceneFormat(), copy.getSceneFormat());
        // the copy keeps the image and owns its parts
        assertArrayEquals(picture.getSceneFormat().getPicture(), copy.getSceneFormat().getPicture());
        assertEquals(96, copy.getSceneFormat().getSize().width);
        // Changing the copy's property 336, left, fill and wrap type leaves the original unlocked,
        // with wrap type 3 and no property 336.
        copy.properties.set(336, 1);
        copy.format.left = 5;
        copy.setFilled(true);
        copy.setWrapType(1);
        assertNull(picture.getProperty(336));
        assertEquals(0, picture.getProperties().left, 0);
        assertFalse(picture.isLocked());
        assertEquals(3, picture.getWrapType());
        try {
            picture.getAdjustmentValue(11);
            fail();
        } catch (IllegalArgumentException e) {
            // only 1 to 10
        }
        // Property 336 backs adjustment 10: setting it to 9 makes getAdjustmentValue(10) return 9.
        picture.setProperty(336, 9);
        assertEquals(9, picture.getAdjustmentValue(10));
    }

    @Test
    public void effectFormatKeepsGivenIdsAndFillsMissingOnes() {
        AutoShape s = shape(1);
        // Without property 1983 there is no effect format; once it is set, a given id in 1921 is
        // kept and a missing 1922 is filled in.
        assertNull(s.getEffectFormat());
        s.properties.set(1983, Boolean.TRUE);
        s.properties.set(1921, "{KEEP}");
        assertNotNull(s.getEffectFormat());
        assertEquals("{KEEP}", s.getProperty(1921));
        assertEquals("{00000000-0000-0000-0000-000000000000}", s.getProperty(1922));
        AutoShape t = shape(1);
        t.properties.set(1983, Boolean.TRUE);
        t.getEffectFormat();
        // When 1921 is missing too, a braced 36-character upper-case hex GUID is generated for it.
        assertTrue(((String) t.getProperty(1921)).matches("\\{[0-9A-F-]{36}\\}"));
    }

    @Test
    public void shapeStateTakesTheShadowAndTheTurnedBounds() {
        AutoShape s = shape(1);
        s.getShadowEffect().distance = 0.5;
        // ShapeState.scale takes the shadow distance, 0.5 here.
        assertEquals(0.5, new ShapeState(s).scale, 1e-9);
        s.placement = 1;
        s.sourceFormat = 1;
        assertEquals(0.5, new ShapeState(s).scale, 1e-9);
        ((EffectNode) s.getLinkedShape()).offsetX = 3;
        // Once the linked shape's offsetX is 3, with placement and sourceFormat both 1, scale
        // becomes 1.0 instead of the shadow distance.
        assertEquals(1.0, new ShapeState(s).scale, 1e-9);
        // Wrap type 4 makes the state floating; wrap type 2 does not.
        s.setWrapType(4);
        assertTrue(new ShapeState(s).isFloating());
        s.setWrapType(2);
        assertFalse(new ShapeState(s).isFloating());
        long size = common.SizeF.pack(10f, 20f);
        // Without a rotation, the packed bounds come back unchanged.
        assertEquals(size, new ShapeState(s, size).getPackedBounds());
        // Property 4 holds the rotation in degrees shifted left 16 bits; 90 << 16 is a quarter
        // turn, so width 10 and height 20 swap to 20 and 10.
        s.setProperty(4, 90 << 16);
        long turned = new ShapeState(s, size).getPackedBounds();
        assertEquals(20f, Float.intBitsToFloat((int) turned), 1e-4);
        assertEquals(10f, common.SizeF.height(turned), 1e-4);
        try {
            new ShapeState(null);
            fail();
        } catch (NullPointerException e) {
            // the shape is required
        }
    }
}
