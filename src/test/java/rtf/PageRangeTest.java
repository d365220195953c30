/*
 * Exercises PageRange in several roles: a packed integer code decoded into start and end, a
 * validated page range, an an+b page pattern, an alignment that places a box inside a rectangle,
 * bounds moved by markers, the position of a layout item among its siblings, and a value written
 * to and read back from a stream. Each test builds ranges through one constructor or factory and
 * checks the resulting bounds or output.
 */
package rtf;

import static org.junit.Assert.*;

import common.AttributeMap;
import common.DataStream;
import common.PointF;
import common.RectF;
import java.nio.ByteBuffer;
import org.junit.Test;

public class PageRangeTest {
   /**
    * Compares start first, then end.
    */
   static void assertRange(int start, int end, PageRange range) {
      assertEquals(start, range.start);
      assertEquals(end, range.end);
   }

   @Test
   public void packedCodeDecodesAndEncodes() {
      // Decoding and re-encoding returns the same code for each sample when the second argument is
      // 10.
      for (int code : new int[] {0, 1, 2, 3, 10, 132, 300}) {
         assertEquals(code, new PageRange(code, 10, (byte)0).toCode());
      }
      // Worked results: code 1 gives (2, 0), 10 gives (4, 7) and 300 gives (5, 44); with 3 as the
      // second argument, code 20 gives (2, 2).
      assertRange(2, 0, new PageRange(1, 10, (byte)0));
      assertRange(4, 7, new PageRange(10, 10, (byte)0));
      assertRange(5, 44, new PageRange(300, 10, (byte)0));
      assertRange(2, 2, new PageRange(20, 3, (byte)0));
   }

   @Test
   public void validatedRangeRefusesBadBounds() {
      // Equal bounds are accepted; a negative start throws with the positive-index message, and an
      // end below the start throws naming the parameter to.
      assertRange(2, 2, new PageRange(2, 2));
      try {
         new PageRange(-1, 0);
         fail();
      } catch (IllegalArgumentException e) {
         assertTrue(e.getMessage().startsWith("Page index must be positive."));
      }
      try {
         new PageRange(3, 1);
         fail();
      } catch (IllegalArgumentException e) {
         assertTrue(e.getMessage().endsWith("Parameter name: to"));
      }
   }

   @Test
   public void pagePatternFormatsAndMatches() {
      // A coefficient of 1 prints as n and -1 as -n; a zero coefficient prints only the offset,
      // and a negative offset is written with a minus sign.
      assertEquals("2n+3", new PageRange(2, 3, 0).format());
      assertEquals("2n-1", new PageRange(2, -1, 0).format());
      assertEquals("n", new PageRange(1, 0, 0).format());
      assertEquals("0", new PageRange(0, 0, 0).format());
      assertEquals("-n+3", new PageRange(-1, 3, 0).format());
      PageRange odd = new PageRange(2, 1, 0);
      // The results fit a page index p matching when p + 1 is a value of the pattern: for 2n+1,
      // indexes 0 and 4 match and 1 does not, and for -n+3, index 2 matches and 3 does not.
      assertTrue(odd.containsPage(0));
      assertFalse(odd.containsPage(1));
      assertTrue(odd.containsPage(4));
      PageRange firstThree = new PageRange(-1, 3, 0);
      assertTrue(firstThree.containsPage(2));
      assertFalse(firstThree.containsPage(3));
      assertTrue(new PageRange(0, 4, 0).containsPage(3));
      assertFalse(new PageRange(0, 4, 0).containsPage(4));
      // endPage gives 3 for 2n+1 and 5 for the constant 4.
      assertEquals(7, odd.endPage() + 4);
      assertEquals(5, new PageRange(0, 4, 0).endPage());
   }

   @Test
   public void alignRectPlacesTheBoxForEachAlignment() {
      // A 10 by 10 box in a 100 by 50 rectangle is centred by default at (45, 20), which is (100 -
      // 10) / 2 and (50 - 10) / 2.
      long size = PointF.pack(10, 10);
      RectF rect = new RectF(PointF.pack(0, 0), PointF.pack(100, 50));
      PageRange align = PageRange.fromProperties(new AttributeMap());
      RectF placed = align.alignRect(size, rect);
      assertEquals(45f, placed.x, 0);
      assertEquals(20f, placed.y, 0);
      assertEquals(10f, placed.width, 0);
      AttributeMap props = new AttributeMap();
      props.put("horzAlign", "r");
      props.put("vertAlign", "b");
      placed = PageRange.fromProperties(props).alignRect(size, rect);
      // Right and bottom alignment place the box at (90, 40), flush with the far edges.
      assertEquals(90f, placed.x, 0);
      assertEquals(40f, placed.y, 0);
      props.put("horzAlign", "l");
      props.put("vertAlign", "t");
      placed = PageRange.fromProperties(props).alignRect(size, rect);
      assertEquals(0f, placed.x + placed.y, 0);
      props.put("horzAlign", "middle");
      // The horizontal alignment is held in start, and middle reads as 2; setting start to 4 makes
      // alignRect throw.
      assertEquals(2, PageRange.fromProperties(props).start);
      align.start = 4;
      try {
         align.alignRect(size, rect);
         fail();
      } catch (IllegalStateException e) {
         assertEquals("Unexpected alignment.", e.getMessage());
      }
   }

   @Test
   public void markersMoveTheBounds() {
      PageRange range = new PageRange(5, 5, 0);
      // A marker whose type is 22 moves both bounds up by one, from (5, 5) to (6, 6).
      range.applyElement(new EndMarker() {
         public int getType() {
            return 22;
         }
      });
      assertRange(6, 6, range);
      EndMarker end = new EndMarker();
      // An unmarked EndMarker changes nothing; once marked, it lowers end from 6 to 5.
      range.applyElement(end);
      end.marked = true;
      range.applyElement(end);
      assertRange(6, 5, range);
      StartMarker start = new StartMarker();
      start.paired = true;
      // A paired StartMarker lowers only start, to 5, while an unpaired one lowers both bounds, to
      // (4, 4).
      range.applyElement(start);
      assertRange(5, 5, range);
      start.paired = false;
      range.applyElement(start);
      assertRange(4, 4, range);
   }

   @Test
   public void positionOfALayoutItem() {
      // b is the second of three children of an owner at index 4; its itemType decides the bounds,
      // giving (5, 2) for type 2, start 0 for type 16 and end Integer.MAX_VALUE for type 1.
      SiblingItem owner = new SiblingItem();
      owner.index = 4;
      SiblingItem a = new SiblingItem(), b = new SiblingItem(), c = new SiblingItem();
      owner.first = a;
      a.next = b;
      b.next = c;
      a.parent = b.parent = c.parent = owner;
      b.itemType = 2;
      assertRange(5, 2, new PageRange(b));
      b.itemType = 16;
      assertRange(0, 2, new PageRange(b));
      b.itemType = 1;
      assertRange(5, Integer.MAX_VALUE, new PageRange(b));
   }

   @Test
   public void textOrderAndPersistence() {
      PageRange range = new PageRange();
      // An unset range prints a dash, and a set one prints as "start, end".
      assertEquals("-", range.toString());
      range.start = 1;
      range.end = 2;
      assertEquals("1, 2", range.toString());
      assertTrue(range.isBefore(new PageRange(1, 3, 0), null));
      assertFalse(range.isBefore(new PageRange(0, 9, 0), null));
      // Eight bytes hold both bounds; flip resets the position so that read starts from the first
      // byte written.
      DataStream stream = new DataStream(ByteBuffer.allocate(8));
      range.write(stream);
      stream.buffer.flip();
      PageRange read = new PageRange();
      read.read(stream);
      assertRange(1, 2, read);
   }
}
