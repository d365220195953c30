package rtf;

/** Run type classes: bits 10-12 of a run type (1024 text, 2048 line break, 4096 tab, 5120 paragraph end). */
public final class RunTypes {
   public static boolean isBlockEnd(int runType) {
      return ListUtil.isParagraphEnd(runType);
   }

   // Every run but a paragraph end shares a line with the run after it.
   public static boolean attachesToNext(int runType) {
      return !ListUtil.isParagraphEnd(runType);
   }

   public static boolean isLineBreak(int runType) {
      return (runType & 7168) == 2048;
   }

   public static boolean isTab(int runType) {
      return (runType & 7168) == 4096;
   }
}
