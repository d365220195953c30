/*
 * Thin wrappers over java.io.File that answer path questions as strings; none of these methods
 * checks whether the path exists.
 */
package util;

import java.io.File;

/** File path helpers. */
public final class PathUtils {
   public static boolean isRooted(String path) {
      return new File(path).isAbsolute();
   }

   public static File toFile(String path) {
      return new File(path);
   }

   // The parent folder, or "" when there is none.
   public static String getDirectoryName(String path) {
      // getParent gives null for a bare name such as "a.txt", so callers get "" instead of null.
      String parent = new File(path).getParent();
      return parent == null ? "" : parent;
   }

   public static String combine(String first, String second) {
      return new File(first, second).getPath();
   }

   public static String getFileName(String path) {
      return new File(path).getName();
   }
}
