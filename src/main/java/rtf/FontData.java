package rtf;

/** Fonts of the RTF font table. */
public final class FontData {
    /** Font index to name and to \fcharset. */
    public static final class FontTable {
        public final common.IntMap names = new common.IntMap();
        public final common.IntMap charsets = new common.IntMap();
    }

    /** The Windows code page of a font charset; 0 for the ANSI and default charsets. */
    public static int codePage(int charset) {
        switch (charset) {
            case 77: return 10000;
            case 128: return 932;
            case 129: return 949;
            case 134: return 936;
            case 136: return 950;
            case 161: return 1253;
            case 162: return 1254;
            case 163: return 1258;
            case 177: return 1255;
            case 178: return 1256;
            case 186: return 1257;
            case 204: return 1251;
            case 222: return 874;
            case 238: return 1250;
            case 255: return 850;
            default: return 0;
        }
    }
}
