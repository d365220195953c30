package rtf;

/** Helpers shared by the list, paragraph and layout code. */
public final class ListUtil {
   public static boolean isParagraphEnd(int runType) {
      return (runType & 7168) == 5120;
   }

    static final int[] PERCENTS = {0, 500, 1000, 2000, 2500, 3000, 4000, 5000, 6000, 7000, 7500, 8000, 9000, 10000};
    static final int[] PATTERNS = {0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 1};

    /** Shading in hundredths of a percent (\shading, \chshdng) as the matching pattern. */
    public static void applyShading(TabStops shading, AttributeReader lex) {
        int i = java.util.Arrays.binarySearch(PERCENTS, lex.getParameter());
        if (i >= 0) {
            shading.setPattern(PATTERNS[i]);
        }
    }

    /** Adds the ;-separated items of the text. */
    public static void addItems(String text, java.util.List<String> entries) {
        for (String item : text.split(";")) {
            if (!item.trim().isEmpty()) {
                entries.add(item.trim());
            }
        }
    }
}
