/*
 * Appends to a builder by way of Lists.append.
 */
package common;

public final class StringBuilders {
   public static void append(StringBuilder sb, String s) {
      Lists.append(sb, s);
   }
}
