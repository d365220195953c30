package rtf;

import util.TextUtil;

/**
 * A line split into leadingSpace, gap, body, tail and trailingSpace. getLength is the sum of their
 * lengths.
 */
public abstract class LineToken {
   public boolean enabled = true;
   public LineGroup next;
   public String leadingSpace = "";
   public String gap = "";
   public String body = "";
   public String tail = "";
   public String trailingSpace = "";
   public int position;

   public void emit(TextOutput out) {
      out.builder.append(this.getBody(), false);
   }

   /**
    * Returns false only for null s. The parts are taken in order: blanks, gap, trailing blanks,
    * tail, then the body between them.
    */
   public final boolean parse(int pos, String s) {
      if(s == null) {
         return false;
      } else {
         int pos2 = pos;
         this.leadingSpace = this.leadingSpaceOf(s, pos);
         int pos1 = pos2 + this.leadingSpace.length();
         this.gap = this.leadingWhitespace(s, pos1);
         pos1 += this.gap.length();
         this.trailingSpace = this.trailingWhitespace(s, pos1);
         // rbound is the inclusive index of the last body character. For "ab  " from 0:
         // trailingSpace is "  " and rbound is 4-1-2=1.
         int rbound = s.length() - 1 - this.trailingSpace.length();
         // A tail is only looked for when there is no gap, or when this is a MarkerLine.
         this.tail = !TextUtil.isEmpty(this.gap) && !(this instanceof MarkerLine)?"":this.scanTail(s, pos1, rbound);
         rbound -= this.tail.length();
         this.body = this.sliceBetween(pos1, rbound, s);
         return true;
      }
   }

   /**
    * Both bounds are inclusive, and the result is "" when rbound < pos.
    */
   public String sliceBetween(int pos, int rbound, String s) {
      int len1 = rbound - pos + 1;
      return len1 > 0?s.substring(pos, pos + len1):"";
   }

   public boolean isBlank(char charAt) {
      return charAt == ' ' || charAt == '\t';
   }

   public String scanTail(String s, int lowerBound, int rbound) {
      // The tail is the run of isSpaceChar characters ending at rbound. It is kept only if a
      // marker character comes right before it.
      int upper = rbound;

      while(upper >= lowerBound && this.isSpaceChar(s.charAt(upper))) {
         --upper;
      }

      if(upper >= 0 && TextUtil.isMarkerChar(s.charAt(upper))) {
         int len1 = rbound - upper;
         return len1 > 0?s.substring(upper + 1, upper + 1 + len1):"";
      } else {
         return "";
      }
   }

   public String leadingSpaceOf(String s, int lower) {
      int idx;
      for(idx = lower; idx < s.length() && this.isBlank(s.charAt(idx)); ++idx) {
         ;
      }

      int len1 = idx - lower;
      return len1 > 0?s.substring(lower, lower + len1):"";
   }

   public boolean isSpaceChar(char c) {
      return false;
   }

   public String leadingWhitespace(String s, int lower) {
      // Columns are counted, and scanning stops only when the count equals maxWidth exactly,
      // taking that character in. With maxWidth 4, it stops after four spaces or after one tab.
      int byteCount = 0;

      int charCount;
      for(charCount = lower; charCount < s.length(); ++charCount) {
         if(!this.isSpaceChar(s.charAt(charCount))) {
            break;
         }

         // a tab counts as four columns
         byteCount += s.charAt(charCount) == 9?4:1;
         if(byteCount == this.maxWidth()) {
            ++charCount;
            break;
         }
      }

      return byteCount > 0?com.bytedance.sdk.openadsdk.api.Helpers.substring(charCount, lower, lower, lower, s):"";
   }

   public String trailingWhitespace(String s, int lower) {
      // Returns "" when lower is at or past the end of s.
      if(lower < s.length()) {
         int idx;
         for(idx = s.length() - 1; idx >= lower && this.isBlank(s.charAt(idx)); --idx) {
            ;
         }

         int len1 = s.length() - 1 - idx;
         return len1 > 0?s.substring(idx + 1, idx + 1 + len1):"";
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

   public final int labelWidth() {
      int pos = TextUtil.indexOfSeparator(this.body);
      // With no separator this is a character count; otherwise it is the measured width of the
      // text before the separator.
      return pos == -1?this.body.length():TextMetrics.width(this.body.substring(0, pos));
   }

   public abstract boolean parseFrom(int pos, String s);

   public abstract byte kind();

   public abstract boolean canAccept(LineToken other);

   public abstract int priority();

   /**
    * Matches by identity and returns -1 when there is no parent or the token is not among its
    * children.
    */
   public final int indexInParent() {
      if(this.next != null) {
         for(int idx = 0; idx < this.next.children.size(); ++idx) {
            if(this.next.childAt(idx) == this) {
               return idx;
            }
         }
      }

      return -1;
   }

   /**
    * Walks the next chain and re-enables only nodes of kind 17.
    */
   public final void resetMarkers() {
      for(LineToken node = this.next; node != null; node = node.next) {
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
      LineGroup node = this.next;

      while(true) {
         if(node == null) {
            return null;
         }

         if(node.kind() == type) {
            break;
         }

         node = node.next;
      }

      return node;
   }

   public final LineGroup findAnyOf(byte... types) {
      for(LineGroup node = this.next; node != null; node = node.next) {
         if(node.matchesAny(types)) {
            return node;
         }
      }

      return null;
   }

   /**
    * Returns the first following kind-17 node whose enabled flag equals state, or null.
    * findLastOfKind returns the last such node.
    */
   public final LineGroup findFirstOfKind(boolean state) {
      LineGroup node = this.next;

      while(true) {
         if(node == null) {
            return null;
         }

         if(node.kind() == 17 && node.enabled == state) {
            break;
         }

         node = node.next;
      }

      return node;
   }

   public final LineGroup findLastOfKind(boolean state) {
      LineGroup match = null;

      for(LineGroup node = this.next; node != null; node = node.next) {
         if(node.kind() == 17 && node.enabled == state) {
            match = node;
         }
      }

      return match;
   }
}
