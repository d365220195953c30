/*
 * Tracks an open row and cell through an integer state: 3 while a cell is open, 2 inside a row, 1
 * after a row ends. endRow closes any open cell first, then hands the row back and detaches it.
 * endCell gives the cell properties derived from its row's properties.
 */
package rtf;

import java.util.ArrayList;

public final class RowBuilder {
	public int state;
	public RowNode row;
	public CellNode cell;
	public TableState tracker;

	public RowNode endRow() {
		if (state == 3) {
			endCell();
		}
		if (state != 2) {
			throw new IllegalStateException(
					"Cannot end a row in this state.");
		}
		state = 1;
		RowNode ret = row;
		row = null;
		return ret;
	}

	public void endCell() {
		if (state != 3) {
			throw new IllegalStateException(
					"Cannot end a cell in this state.");
		}
		state = 2;

		// A cell with no row keeps its current properties; only the state changes.
		if (cell.getRow() != null) {
			PropertyBag props = cell.getRow().rowProperties;
			CellProperties dest = (CellProperties)props.createDerived();
			cell.cellProperties = dest;

			ArrayList keys = CellProperties.SCHEMA.getKeys();
			// Each present key gets a fresh CompoundValue copy so the cell never shares a value
			// with the row; absent keys are removed from the derived set.
			for (Object key : keys) {
				int i = (Integer) key;
				if (props.contains(i)) {
					CompoundValue p = new CompoundValue();
					p.copyFrom((CompoundValue)props.get(i));
					dest.set(i, p);
				} else {
					dest.remove(i);
				}
			}
		}
	}

}
