package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class LineTokenTest {
   @Test
   public void parseSplitsBlanksBodyAndTrailingBlanks() {
      LineGroup line = new LineGroup((byte)0);
      assertTrue(line.parseFrom(0, "  ab  "));
      assertEquals("  ", line.leadingSpace);
      assertEquals("", line.gap);
      assertEquals("ab", line.body);
      assertEquals("", line.tail);
      assertEquals("  ", line.trailingSpace);
      assertEquals(6, line.getLength());
      assertEquals(2, line.leadingWidth());
      assertFalse(line.parse(0, null));
      TextOutput out = new TextOutput();
      line.emit(out);
      assertEquals("ab", out.text.toString());
   }

   @Test
   public void gapStopsAtMaxWidthColumns() {
      LineGroup line = new LineGroup((byte)0) {
         public boolean isBlank(char c) {
            return false;
         }

         public boolean isSpaceChar(char c) {
            return c == ' ' || c == '\t';
         }

         public int maxWidth() {
            return 4;
         }
      };
      line.parse(0, "      x");
      assertEquals("    ", line.gap);
      assertEquals("  x", line.body);
      line.parse(0, "\t x");
      assertEquals("\t", line.gap);
      assertEquals(3, line.getLength());
   }

   @Test
   public void markedTailIsNotCountedInTheBody() {
      LineGroup line = new LineGroup((byte)0) {
         public boolean isSpaceChar(char c) {
            return c == '.';
         }
      };
      line.parse(0, "ab\u0001..  ");
      assertEquals("ab\u0001", line.body);
      assertEquals("..", line.tail);
      assertEquals("  ", line.trailingSpace);
      assertEquals(7, line.getLength());
      // Without a marker before them the dots stay in the body.
      line.parse(0, "ab..");
      assertEquals("ab..", line.body);
      assertEquals("", line.tail);
   }

   @Test
   public void labelWidthCountsCharactersOrMeasuresTheLabel() {
      LineGroup line = new LineGroup((byte)0);
      line.body = "\u4e2d\u6587x";
      assertEquals(3, line.labelWidth());
      line.body = "\u4e2d\u6587\tx";
      assertEquals(4, line.labelWidth());
   }

   @Test
   public void walksTheEnclosingGroups() {
      LineGroup line = new LineGroup((byte)0);
      LineGroup list = new LineGroup((byte)17);
      LineGroup outer = new LineGroup((byte)5);
      LineGroup top = new LineGroup((byte)17);
      list.children.add(new LineGroup((byte)0));
      list.children.add(line);
      line.parent = list;
      list.parent = outer;
      outer.parent = top;
      assertEquals(1, line.indexInParent());
      assertEquals(-1, top.indexInParent());
      assertSame(outer, line.findNodeOfType((byte)5));
      assertNull(line.findNodeOfType((byte)9));
      assertSame(outer, line.findAnyOf((byte)9, (byte)5));
      assertSame(list, line.findFirstOfKind(true));
      assertSame(top, line.findLastOfKind(true));
      list.enabled = false;
      outer.enabled = false;
      assertSame(top, line.findFirstOfKind(true));
      assertSame(list, line.findLastOfKind(false));
      line.resetMarkers();
      assertTrue(list.enabled);
      assertFalse(outer.enabled);
   }
}
