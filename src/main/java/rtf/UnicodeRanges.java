package rtf;

import java.util.HashMap;

// Unicode blocks of East Asian punctuation, as flat (start, length) pairs.
public final class UnicodeRanges {
    public static final HashMap byName = new HashMap();
    public static final int[] defaultRanges = {0x3000, 64, 0xFE50, 32, 0xFF00, 240};

    static {
        byName.put("CJK Symbols and Punctuation", new int[]{0x3000, 64});
        byName.put("Small Form Variants", new int[]{0xFE50, 32});
        byName.put("Halfwidth and Fullwidth Forms", new int[]{0xFF00, 240});
    }
}
