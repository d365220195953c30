package rtf;

/** Helpers shared by the list, paragraph and layout code. */
public final class ListUtil {
   public static boolean isParagraphEnd(int runType) {
      return (runType & 7168) == 5120;
   }
}
