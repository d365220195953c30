package common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Little-endian values read from and written to a buffer. */
public class DataStream {
   public final ByteBuffer buffer;

   public DataStream(ByteBuffer buffer) {
      this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
   }

   public void writeInt(int value) {
      this.buffer.putInt(value);
   }

   public int readInt() {
      return this.buffer.getInt();
   }
}
