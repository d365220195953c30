package rtf;

import java.util.ArrayList;

/** A group of lines of one kind (17: a list whose markers can be disabled); its lines link to it by parent. */
public class LineGroup extends LineToken {
   public final ArrayList<LineToken> children = new ArrayList<>();
   public final byte kind;

   public LineGroup(byte kind) {
      this.kind = kind;
   }

   public LineToken childAt(int index) {
      return this.children.get(index);
   }

   @Override
   public boolean parseFrom(int pos, String s) {
      return this.parse(pos, s);
   }

   @Override
   public byte kind() {
      return this.kind;
   }

   // A group takes lines of its own kind.
   @Override
   public boolean canAccept(LineToken other) {
      return other.kind() == this.kind;
   }

   @Override
   public int priority() {
      return 0;
   }
}
