/*
 * Keeps the given packed points as one array; count is its length, fixed at construction.
 */
package common;

/** Points packed by PointF.pack. */
public class PointList {
   public final long[] values;
   public final int count;

   public PointList(long... values) {
      this.values = values;
      this.count = values.length;
   }

   public long get(int index) {
      return this.values[index];
   }
}
