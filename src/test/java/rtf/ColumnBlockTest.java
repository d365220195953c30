/*
 * Builds column blocks over hand-linked chains of run boxes and checks how line boxes, widths,
 * indents and block membership follow from those runs. The helpers create text runs with metrics
 * of 200 and link runs into a doubly linked chain. They then build a block over a first and last
 * run, setting each run's parent and calling finishLayout so the block starts out with its line
 * boxes. The width assertions read in twentieths of the run measures, so a 200 measure shows up as
 * 10.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class ColumnBlockTest {
   /**
    * Type codes passed to the run constructors, one for plain text and one for the run that closes
    * a paragraph.
    */
   static final int TEXT = 9217, PARAGRAPH_END = 21514;

   static JoinedRun text(String s) {
      RunFormat format = new RunFormat();
      format.metrics = new TextMetrics(200);
      JoinedRun run = new JoinedRun(TEXT, s, format);
      run.source = s;
      return run;
   }

   // Links the runs into one chain.
   static RunBox[] chain(RunBox... runs) {
      for (int i = 1; i < runs.length; i++) {
         runs[i - 1].next = runs[i];
         runs[i].previous = runs[i - 1];
      }
      return runs;
   }

   static ColumnBlock block(RunBox first, RunBox last) {
      ColumnBlock block = new ColumnBlock();
      block.settings = new Settings();
      block.setDescriptor(new Props());
      block.firstRun = first;
      block.lastRun = last;
      // The walk stops after last, so last must be reachable from first along the next links.
      for (RunBox run = first; run != last.next; run = (RunBox)run.next) {
         run.parent = block;
      }
      block.finishLayout();
      return block;
   }

   @Test
   public void finishLayoutBuildsOneLinePerParagraph() {
      // Two paragraphs give two line boxes: the first ends at r[1], and its width of 600 is 200
      // for each character of "aa" plus 200 for the paragraph end.
      RunBox[] r = chain(text("aa"), new RunBox(PARAGRAPH_END, 200), text("b"), new RunBox(PARAGRAPH_END, 200));
      ColumnBlock block = block(r[0], r[3]);
      LineBox first = block.firstChild;
      assertSame(r[0], first.firstRun);
      assertSame(r[1], first.lastRun);
      assertSame(block.lastChild, first.next);
      assertSame(r[2], block.lastChild.firstRun);
      assertSame(block.lastChild, r[3].getLayout());
      assertEquals(600, first.width);
      // A second finishLayout discards the old lines and builds new ones over the same runs.
      block.finishLayout();
      assertNotSame(first, block.firstChild);
      assertSame(block.firstChild.next, block.lastChild);
      assertSame(r[1], block.firstChild.lastRun);
   }

   @Test
   public void mergeWithNextMovesRunsAndLines() {
      RunBox[] r = chain(text("a"), text("b"), text("c"), new RunBox(PARAGRAPH_END, 200));
      ColumnBlock a = block(r[0], r[1]);
      ColumnBlock b = block(r[2], r[3]);
      a.next = b;
      b.previous = a;
      Props props = new Props();
      b.descriptor = props;
      // a absorbs b's runs and descriptor, loses its next link and leaves b without lines; the
      // rebuilt layout is a single line ending at r[3].
      a.mergeWithNext();
      assertSame(r[3], a.lastRun);
      assertSame(a, ((RunBox)r[2]).getBlock());
      assertSame(props, a.descriptor);
      assertNull(a.next);
      assertNull(b.firstChild);
      assertSame(a.firstChild, a.lastChild);
      assertSame(a.firstChild, r[3].getLayout());
      assertSame(r[3], a.firstChild.lastRun);
      // A block that ends a paragraph takes nothing in.
      ColumnBlock c = block(new RunBox(TEXT, 20), new RunBox(TEXT, 20));
      a.next = c;
      a.mergeWithNext();
      assertSame(c, a.next);
   }

   @Test
   public void removingRunsMovesTheRangeAndDisposesAnEmptyBlock() {
      RunBox[] r = chain(text("a"), text("b"), new RunBox(PARAGRAPH_END, 200));
      ColumnBlock block = block(r[0], r[2]);
      CellBox cell = new CellBox();
      block.parent = cell;
      // Removing the first run moves firstRun on, clears the new first run's previous link and
      // detaches the removed run from the block.
      block.removeChild(r[0]);
      assertSame(r[1], block.firstRun);
      assertNull(r[1].previous);
      assertSame(r[1], block.firstChild.firstRun);
      assertNull(r[0].getBlock());
      block.removeChild(r[2]);
      assertSame(r[1], block.lastRun);
      // Removing the last remaining run empties the block and detaches it from its cell.
      block.removeChild(r[1]);
      assertNull(block.firstRun);
      assertNull(block.firstChild);
      assertNull(block.parent);
   }

   @Test
   public void layoutLinesMeasuresPreferredMinimumAndMaximumWidths() {
      RunBox[] r = chain(text("aaa"), new WhitespaceRun(200), text("bbb"), new RunBox(PARAGRAPH_END, 200));
      ColumnBlock block = block(r[0], r[3]);
      // Worked: "aaa" at 600 plus the space at 200 is 800, or 40; the line without the paragraph
      // end is 600+200+600 = 1400, or 70; adding the 200 paragraph end gives 1600, or 80.
      block.layoutLines();
      // The widest piece at the line start is the first word and its space, the whole line
      // leaves out the paragraph end, and the widest line box holds every run.
      assertEquals(40, block.preferredWidth);
      assertEquals(70, block.minimumWidth);
      assertEquals(80, block.maximumWidth);
      // Indents widen the results.
      ((Props)block.descriptor).leftIndent = 200;
      ((Props)block.descriptor).rightIndent = 400;
      // Left 200 plus right 400 is 600, or 30, which is added to both the preferred and the
      // minimum width: 40+30 and 70+30.
      block.layoutLines();
      assertEquals(70, block.preferredWidth);
      assertEquals(100, block.minimumWidth);
   }

   @Test
   public void layoutLinesMeasuresTabsAndSplitWords() {
      RunBox tab = new RunBox(12803, 0);
      RunBox[] r = chain(text("ab"), tab, text("cd"), text("e-f"), new RunBox(PARAGRAPH_END, 200));
      ColumnBlock block = block(r[0], r[4]);
      block.layoutLines();
      // The tab reaches the stop at 720 and is carried into the next piece, "cd" and "e-" up to the hyphen.
      assertEquals((320 + 400 + 400) / 20, block.preferredWidth);
      // The minimum is the whole line without the paragraph end: "ab" plus its tab up to 720, then
      // "cd" at 400 and "e-f" at 600.
      assertEquals((720 + 400 + 600) / 20, block.minimumWidth);
   }

   @Test
   public void indentsResolveFromTheDescriptor() {
      ColumnBlock block = new ColumnBlock();
      block.settings = new Settings();
      Props p = new Props();
      p.leftIndent = 720;
      p.firstIndent = -360;
      block.setDescriptor(p);
      // A left indent of 720 plus a first-line indent of -360 gives a start offset of 360.
      assertEquals(360, block.getStartOffset());
      assertEquals(-360, block.getFirstLineIndent());
      p.flags = 262144 | 131072;
      p.rightIndent = 25;
      p.leftIndent = 10;
      // The line takes its height from its run.
      JoinedRun run = text("a");
      run.format.size = 1000;
      block.firstChild = new LineBox();
      block.firstChild.addRun(run);
      // With these flags the indents read as hundredths of the base width: 25 of 2000 is 500, and
      // 10 of 2000 is 200.
      assertEquals(2000, block.computeBaseWidth());
      assertEquals(500, block.getRightIndent());
      assertEquals(200, block.getStartOffset());
      block.settings.scale = 50;
      block.settings.size = 240;
      block.settings.padding = 10;
      block.settings.doubled = true;
      assertEquals(2140, block.computeBaseWidth());
      p.firstLineRelative = true;
      p.firstIndent = 50;
      assertEquals(120, block.getFirstLineIndent());
   }

   @Test
   public void newDescriptorResetsWidthsOnlyInAnAutoFitTable() {
      TableBox table = new TableBox();
      RowBox row = new RowBox();
      CellBox cell = new CellBox();
      ColumnBlock block = new ColumnBlock();
      row.parent = table;
      cell.parent = row;
      block.parent = cell;
      block.preferredWidth = 5;
      table.fixedLayout = true;
      block.setDescriptor(new Props());
      // A fixed-layout table keeps the measured width and leaves the cell valid; an auto-fit table
      // resets the width to Integer.MIN_VALUE and marks the cell invalid.
      assertEquals(5, block.preferredWidth);
      assertFalse(cell.invalid);
      table.fixedLayout = false;
      block.setDescriptor(new Props());
      assertEquals(Integer.MIN_VALUE, block.preferredWidth);
      assertTrue(cell.invalid);
   }

   @Test
   public void firstLineIsSetOnlyWhenEveryRunHasContentOrAnAnchor() {
      RunBox empty = new RunBox(TEXT, 0);
      RunBox[] r = chain(text("a"), empty, new RunBox(PARAGRAPH_END, 200));
      ColumnBlock block = block(r[0], r[2]);
      // The zero-length run with no anchor keeps the first line unset; after it is given an anchor
      // and layoutState is cleared, the check passes.
      assertFalse(block.isFirstLineSet());
      empty.anchor = new Anchor(7);
      block.layoutState = 0;
      assertTrue(block.isFirstLineSet());
   }
}
