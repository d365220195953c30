/*
 * Splits one line of text into five consecutive parts (leading blanks, an indentation gap, body, a
 * tail after a marker and trailing blanks) and links tokens into a tree through parent. parse
 * fills the parts in a fixed order, each step starting where the previous one ended. Subclasses
 * supply kind, priority and canAccept, and decide what counts as a gap by overriding isSpaceChar
 * and maxWidth. The ancestor helpers start at parent and never test the token itself.
 */
package rtf;

import util.TextUtil;

public abstract class LineToken {
   public boolean enabled = true;
   public LineGroup parent;
   public String leadingSpace = "";
   public String gap = "";
   public String body = "";
   public String tail = "";
   public String trailingSpace = "";
   public int position;

   /**
    * Writes only the body, through getBody; the blank, gap and tail parts are not appended, so a
    * subclass that overrides getBody changes what is emitted.
    */
   public void emit(TextOutput out) {
      out.builder.append(this.getBody(), false);
   }

   /**
    * Returns false only for a null string; otherwise it fills every part and returns true. With
    * the base behaviour, s = "  abc  " and pos 0 give leadingSpace "  ", gap "", trailingSpace "
    * ", rbound 4, tail "" and body "abc".
    */
   public final boolean parse(int pos, String s) {
      if(s == null) {
         return false;
      } else {
         this.leadingSpace = this.leadingSpaceOf(s, pos);
         int start = pos + this.leadingSpace.length();
         this.gap = this.leadingWhitespace(s, start);
         start += this.gap.length();
         this.trailingSpace = this.trailingWhitespace(s, start);
         int rbound = s.length() - 1 - this.trailingSpace.length();
         // A tail is looked for only when no gap was found, or always for a MarkerLine; rbound
         // then shrinks so that the body ends before the tail.
         this.tail = !TextUtil.isEmpty(this.gap) && !(this instanceof MarkerLine)?"":this.scanTail(s, start, rbound);
         rbound -= this.tail.length();
         this.body = this.sliceBetween(start, rbound, s);
         return true;
      }
   }

   /**
    * Both bounds are inclusive; when rbound is below pos the result is empty rather than an
    * exception.
    */
   public String sliceBetween(int pos, int rbound, String s) {
      int length = rbound - pos + 1;
      return length > 0?s.substring(pos, pos + length):"";
   }

   public boolean isBlank(char c) {
      return c == ' ' || c == '\t';
   }

   /**
    * Steps left from rbound over isSpaceChar characters; if the character reached is a marker, the
    * run that was skipped becomes the tail. With the base isSpaceChar nothing is skipped, so the
    * tail is empty.
    */
   public String scanTail(String s, int lowerBound, int rbound) {
      int upper = rbound;

      while(upper >= lowerBound && this.isSpaceChar(s.charAt(upper))) {
         --upper;
      }

      if(upper >= 0 && TextUtil.isMarkerChar(s.charAt(upper))) {
         int length = rbound - upper;
         return length > 0?s.substring(upper + 1, upper + 1 + length):"";
      } else {
         return "";
      }
   }

   public String leadingSpaceOf(String s, int lower) {
      int idx;
      for(idx = lower; idx < s.length() && this.isBlank(s.charAt(idx)); ++idx) {
         ;
      }

      int length = idx - lower;
      return length > 0?s.substring(lower, lower + length):"";
   }

   /**
    * Always false here, so gap and tail stay empty unless a subclass overrides it.
    */
   public boolean isSpaceChar(char c) {
      return false;
   }

   public String leadingWhitespace(String s, int lower) {
      int columns = 0;

      int end;
      for(end = lower; end < s.length(); ++end) {
         if(!this.isSpaceChar(s.charAt(end))) {
            break;
         }

         // a tab counts as four columns
         columns += s.charAt(end) == 9?4:1;
         // When the column count equals maxWidth, the current character is kept and scanning
         // stops; the base maxWidth never limits it.
         if(columns == this.maxWidth()) {
            ++end;
            break;
         }
      }

      return columns > 0?com.bytedance.sdk.openadsdk.api.Helpers.substring(end, lower, lower, lower, s):"";
   }

   public String trailingWhitespace(String s, int lower) {
      if(lower < s.length()) {
         int idx;
         // The scan stops at lower, so trailing blanks never overlap the text already taken as
         // leading space or gap.
         for(idx = s.length() - 1; idx >= lower && this.isBlank(s.charAt(idx)); --idx) {
            ;
         }

         int length = s.length() - 1 - idx;
         return length > 0?s.substring(idx + 1, idx + 1 + length):"";
      } else {
         return "";
      }
   }

   public int maxWidth() {
      return Integer.MAX_VALUE;
   }

   public int getLength() {
      return this.leadingSpace.length() + this.gap.length() + this.body.length() + this.tail.length() + this.trailingSpace.length();
   }

   public int leadingWidth() {
      return TextMetrics.width(this.leadingSpace);
   }

   public String getBody() {
      return this.body;
   }

   /**
    * Without a separator this is the plain character count; otherwise it is the measured width of
    * the text before the separator.
    */
   public final int labelWidth() {
      int pos = TextUtil.indexOfSeparator(this.body);
      return pos == -1?this.body.length():TextMetrics.width(this.body.substring(0, pos));
   }

   public abstract boolean parseFrom(int pos, String s);

   public abstract byte kind();

   public abstract boolean canAccept(LineToken other);

   public abstract int priority();

   /**
    * Compares by identity, and returns -1 when there is no parent or this token is not among its
    * children.
    */
   public final int indexInParent() {
      if(this.parent != null) {
         for(int idx = 0; idx < this.parent.children.size(); ++idx) {
            if(this.parent.childAt(idx) == this) {
               return idx;
            }
         }
      }

      return -1;
   }

   /**
    * Walks the parent chain and re-enables only nodes of kind 17.
    */
   public final void resetMarkers() {
      // Does not stop at the first match, so every such ancestor is re-enabled.
      for(LineToken node = this.parent; node != null; node = node.parent) {
         if(node.kind() == 17) {
            node.enabled = true;
         }
      }

   }

   public final boolean matchesAny(byte... types) {
      for(byte type : types) {
         if(this.kind() == type) {
            return true;
         }
      }

      return false;
   }

   public final LineGroup findNodeOfType(byte type) {
      LineGroup node = this.parent;

      while(true) {
         if(node == null) {
            return null;
         }

         if(node.kind() == type) {
            break;
         }

         node = node.parent;
      }

      return node;
   }

   public final LineGroup findAnyOf(byte... types) {
      for(LineGroup node = this.parent; node != null; node = node.parent) {
         if(node.matchesAny(types)) {
            return node;
         }
      }

      return null;
   }

   /**
    * Returns the first enclosing kind-17 node whose enabled flag equals state, or null.
    * findLastOfKind returns the last such node.
    */
   public final LineGroup findFirstOfKind(boolean state) {
      LineGroup node = this.parent;

      while(true) {
         if(node == null) {
            return null;
         }

         if(node.kind() == 17 && node.enabled == state) {
            break;
         }

         node = node.parent;
      }

      return node;
   }

   /**
    * Keeps overwriting match, so the result is the outermost matching ancestor rather than the
    * nearest.
    */
   public final LineGroup findLastOfKind(boolean state) {
      LineGroup match = null;

      for(LineGroup node = this.parent; node != null; node = node.parent) {
         if(node.kind() == 17 && node.enabled == state) {
            match = node;
         }
      }

      return match;
   }
}
