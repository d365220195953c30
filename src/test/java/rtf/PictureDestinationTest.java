/*
 * Each test places a picture between the letters A and B and reads back the shape that sits
 * between them. Sizes are checked in points, derived from goals in twips, scale, crops or the
 * picture's own pixels at 96 dpi. \shppict and \nonshppict decide which alternative is kept, and
 * unsupported bitmap settings throw.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/** \pict groups read as inline picture shapes: their bytes, size, crops and \wbitmap data. */
public class PictureDestinationTest {
    /** A PNG header of the size in pixels (96 dpi). */
    static String png(int width, int height) {
        // %08X writes each size as eight upper-case hex digits, one 32-bit value apiece.
        return String.format("89504E470D0A1A0A0000000D49484452%08X%08X080600000000000000", width, height);
    }

    static AutoShape picture(String rtf) {
        // The shape adds no text, so the paragraph still reads "AB" and the picture is child 1.
        Context c = RtfBaseHandlerTest.read("{\\rtf1 A" + rtf + "B\\par}");
        RunNode p = c.document.paragraphs().get(0);
        assertEquals("AB", p.getText());
        return (AutoShape) RtfBaseHandlerTest.child(p, 1);
    }

    @Test
    public void pictureIsAnInlineShapeSizedByGoalsAndScale() {
        String hex = png(96, 48);
        AutoShape s = picture("{\\pict\\pngblip\\picwgoal1440\\pichgoal720\\picscalex150 " + hex + "}");
        // 1440 twips are 72 points, at 150 percent 108; the missing \picscaley is 100
        assertEquals(108.0, s.getWidth(), 1e-6);
        // 720 twips are 36 points, and the missing \picscaley leaves the height at 100 percent.
        assertEquals(36.0, s.getHeight(), 1e-6);
        assertEquals(75, s.getShapeTypeId());
        assertEquals(hex, hex(s.getSceneFormat().getPicture()));
    }

    @Test
    public void withoutGoalsThePicturesOwnSizeCountsAndLargePicturesAreLimited() {
        // 192 pixels at 96 dpi are two inches, 144 points.
        assertEquals(144.0, picture("{\\pict\\pngblip " + png(192, 96) + "}").getWidth(), 1e-6);
        // with both goals each side is limited on its own: a 2000 pt high side takes the picture's height
        AutoShape tall = picture("{\\pict\\pngblip\\picwgoal20000\\pichgoal40000 " + png(100, 200) + "}");
        // 20000 twips are 1000 points and are kept, while 200 pixels at 96 dpi are 150 points.
        assertEquals(1000.0, tall.getWidth(), 1e-6);
        assertEquals(150.0, tall.getHeight(), 1e-6);
        // without them both sides are halved until they fit
        AutoShape wide = picture("{\\pict\\pngblip " + png(4800, 2400) + "}");
        // 4800 by 2400 pixels are 3600 by 1800 points; halving twice gives 900 by 450.
        assertEquals(900.0, wide.getWidth(), 1e-6);
        assertEquals(450.0, wide.getHeight(), 1e-6);
    }

    @Test
    public void cropsShrinkThePictureAndBecomeFractions() {
        // Both goals are 72 points; the left crop of 144 twips (7.2 points) leaves a width of
        // 64.8, and the bottom crop of 288 twips (14.4 points) leaves a height of 57.6.
        AutoShape s = picture("{\\pict\\pngblip\\picwgoal1440\\pichgoal1440\\piccropl144\\piccropb288 " + png(96, 96) + "}");
        assertEquals(64.8, s.getWidth(), 1e-4);
        assertEquals(57.6, s.getHeight(), 1e-4);
        // The crop fractions 0.1 and 0.2 are scaled by 65536 and rounded, giving 6554 and 13107;
        // the uncropped side leaves 0x100 unset.
        assertEquals(6554, s.getProperty(0x102));
        assertEquals(13107, s.getProperty(0x101));
        assertNull(s.getProperty(0x100));
    }

    @Test
    public void shppictIsReadAndNonshppictSkipped() {
        // The \picprop shape id 1025 is applied to the \shppict picture, and the \nonshppict
        // alternative adds nothing.
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\shppict{\\pict{\\*\\picprop\\shplid1025{\\sp{\\sn shapeType}{\\sv 75}}}\\pngblip " + png(96, 96)
                + "}}{\\nonshppict{\\pict\\wmetafile8 0100090000}}\\par}");
        RunNode p = c.document.paragraphs().get(0);
        // Only one child results, 96 pixels wide, which is 72 points.
        assertEquals(1, RtfBaseHandlerTest.count(p));
        AutoShape s = (AutoShape) p.firstChild;
        assertEquals(72.0, s.getWidth(), 1e-6);
        assertEquals(1025, s.shapeId);
    }

    @Test
    public void wbitmapBecomesABottomUpBmp() {
        // Two rows of two bytes each are given, and the expected output ends with them in reverse
        // order, each padded to four bytes.
        AutoShape s = picture("{\\pict\\wbitmap0\\wbmbitspixel1\\wbmplanes1\\wbmwidthbytes2\\picw16\\pich2\\picwgoal240\\pichgoal30 AABBCCDD}");
        byte[] bmp = s.getSceneFormat().getPicture();
        assertEquals("424D46000000000000003E000000280000001000000002000000010001000000000000000000C30E0000C30E0000"
                + "000000000000000000000000FFFFFF00CCDD0000AABB0000", hex(bmp));
        // the BMP's own size: 16 by 2 pixels at about 96 dpi
        assertEquals(16, s.getSceneFormat().getSize().width);
    }

    @Test
    public void otherBitmapTypesAndPlanesAreRefused() {
        // Bitmap type 1 and two planes each make reading throw IllegalStateException.
        for (String rtf : new String[]{"{\\pict\\wbitmap1 00}", "{\\pict\\wbitmap0\\wbmbitspixel1\\wbmplanes2\\wbmwidthbytes1\\pich1 00}"}) {
            try {
                picture(rtf);
                fail(rtf);
            } catch (IllegalStateException e) {
                // as the code says
            }
        }
    }

    @Test
    public void aPlaceableMetafileTakesPicwAndPichAsItsSize() {
        // These four leading bytes mark the data as a placeable metafile, so emitImage rewrites
        // its header size from picWidth and picHeight.
        byte[] wmf = new byte[40];
        wmf[0] = (byte) 0xD7;
        wmf[1] = (byte) 0xCD;
        wmf[2] = (byte) 0xC6;
        wmf[3] = (byte) 0x9A;
        // The third argument is the property key under which emitImage stores the bytes, read back
        // below.
        PictureDestination pd = new PictureDestination(new Context(), new AutoShape(null, 1), 0x104);
        pd.picWidth = 2540;
        pd.picHeight = 1270;
        pd.emitImage(wmf);
        byte[] out = (byte[]) pd.shape.getProperty(0x104);
        // hundredths of a millimetre as pixels at 96 dpi: 96 by 48, 96 to the inch
        assertEquals(96, out[10]);
        assertEquals(48, out[12]);
        assertEquals(96, out[14]);
    }

    /**
     * Two upper-case hex digits per byte, matching the case that png() writes.
     */
    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
