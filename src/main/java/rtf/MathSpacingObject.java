package rtf;

import java.util.ArrayList;

/** A matrix (\mm): row and column spacing and the column specs (\mmc). */
public final class MathSpacingObject extends MathObject {
    public final Columns columns = new Columns();

    @Override
    public int getTypeId() {
        return 19;
    }

    public void setRowSpacing(int value) {
        setProperty(true, value, 15260);
    }

    public void setRowSpacingRule(int value) {
        setProperty(true, value, 15270);
    }

    public void setColumnGap(int value) {
        setProperty(true, value, 15490);
    }

    public void setColumnGapRule(int value) {
        setProperty(true, value, 15500);
    }

    public void setColumnSpacing(int value) {
        setProperty(true, value, 15510);
    }

    /** The column specs: each one's justifications (Keywords.justifications) and its column count. */
    public static final class Columns extends ArrayList<Buffer> {
        public final ArrayList<Integer> counts = new ArrayList<>();

        public void add(Buffer justifications, int count) {
            add(justifications);
            this.counts.add(count);
        }
    }
}
