/*
 * Tests RowBuilder's end-of-row and end-of-cell steps and its state checks. Ending a row from
 * state 3 returns the row, drops the state to 1, clears the builder's row, and gives the open cell
 * its own deep copy of each property the row sets. A cell ended against a row parsed by RtfReader
 * takes the border values exactly as read. A builder in state 2 refuses endCell but accepts one
 * endRow, and a second endRow is refused.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class RowBuilderTest {
   @Test
   public void endingARowGivesTheOpenCellItsOwnCopyOfTheRowSchemaProperties() {
      RowNode row = new RowNode();
      row.rowProperties = new RowProperties();
      CompoundValue border = new CompoundValue();
      border.set(1, "single");
      row.rowProperties.set(4050, border);
      row.rowProperties.set(5102, -108);
      CellNode cell = new CellNode();
      cell.row = row;
      RowBuilder builder = new RowBuilder();
      builder.state = 3;
      builder.row = row;
      builder.cell = cell;
      // Only this order of steps is tested: the properties are set on the row before endRow copies
      // them into the cell.
      assertSame(row, builder.endRow());
      assertEquals(1, builder.state);
      assertNull(builder.row);
      CompoundValue copy = (CompoundValue)cell.cellProperties.get(4050);
      assertNotSame(border, copy);
      assertEquals("single", copy.get(1));
      // Keys the row never set stay absent in the cell rather than being filled with defaults.
      assertFalse(cell.cellProperties.contains(4060));
      assertEquals(-108, cell.cellProperties.get(5102));
      // Changing the copy leaves the row's border as it was, which shows the cell does not share
      // the row's CompoundValue.
      copy.set(1, "double");
      assertEquals("single", border.get(1));
      // A row the reader built keeps its borders as read.
      row = (RowNode)RtfBaseHandlerTest.child((TableNode)RtfReader.read("{\\rtf1\\trowd\\trbrdrt\\brdrs\\brdrw10\\cellx900\\pard\\intbl A\\cell\\row}")
            .getSections().get(0).firstChild, 0);
      cell.row = row;
      builder.state = 3;
      builder.endCell();
      // In the parsed row, \brdrs lands in slot 1 and \brdrw10 in slot 2 of property 4050.
      assertEquals("\\brdrs", ((CompoundValue)cell.cellProperties.get(4050)).get(1));
      assertEquals(10, ((CompoundValue)cell.cellProperties.get(4050)).get(2));
   }

   @Test
   public void wrongStatesAreRefused() {
      RowBuilder builder = new RowBuilder();
      builder.state = 2;
      try {
         builder.endCell();
         fail();
      } catch (IllegalStateException e) {
         assertEquals("Cannot end a cell in this state.", e.getMessage());
      }
      // In state 2 endRow succeeds where endCell failed, and it leaves a state in which endRow is
      // refused.
      builder.endRow();
      try {
         builder.endRow();
         fail();
      } catch (IllegalStateException e) {
         assertEquals("Cannot end a row in this state.", e.getMessage());
      }
   }
}
