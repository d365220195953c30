package rtf;

public final class Measures {
    /** Read by WordAttributeReader, not used. */
    public static final char[] symbols = {};

    /** Units: 1 pica, 2 point, 3 inch, 4 mm, 5 cm, 6 half-point, 7 twip, 9 EMU. */
    public static double unitsPerInch(int unit) {
        switch (unit) {
            case 1:
                return 6;
            case 2:
                return 72;
            case 3:
                return 1;
            case 4:
                return 25.4;
            case 5:
                return 2.54;
            case 6:
                return 144;
            case 7:
                return 1440;
            case 9:
                return 914400;
            default:
                throw new IllegalArgumentException("unit " + unit);
        }
    }

    /** A hex RRGGBB colour as 0xRRGGBB; "auto" gives 0. */
    public static int parseColor(String value) {
        return "auto".equals(value) ? 0 : common.Numbers.parseHex(value);
    }
}
