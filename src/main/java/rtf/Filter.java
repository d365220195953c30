package rtf;

// Selects nodes; also holds the language-id tests of East Asian text.
public abstract class Filter {
    // True when every item passes without a call to matches.
    public abstract boolean acceptsAll();

    public abstract boolean matches(TreeNode item);

    // Chinese (0x04), Japanese (0x11) and Korean (0x12) by the primary language of the id.
    public static boolean isFarEastLanguage(int lcid) {
        int primary = lcid & 0x3FF;
        return primary == 0x04 || primary == 0x11 || primary == 0x12;
    }

    // zh-Hans, zh-CN, zh-SG.
    public static boolean isSimplifiedChinese(int lcid) {
        return lcid == 0x0004 || lcid == 2052 || lcid == 4100;
    }

    // zh-TW, zh-HK, zh-MO, zh-Hant.
    public static boolean isTraditionalChinese(int lcid) {
        return lcid == 1028 || lcid == 3076 || lcid == 5124 || lcid == 0x7C04;
    }

    // Whether the node may be placed in a cell: a paragraph or a table.
    public static boolean accepts(Node node) {
        return node instanceof ParagraphNode || node instanceof ListNode;
    }

    /** Connectors join shapes. */
    public static boolean isConnectable(TreeNode node) {
        return node instanceof BaseShape;
    }
}
