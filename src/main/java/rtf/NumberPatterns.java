package rtf;

public final class NumberPatterns {
    /**
     * A number format pattern: (1, 2, true) gives "#,##0.00". Integer digits below the minimum
     * are '#'; decimals of 0 or less (-1: not given) give no decimal part.
     */
    public static String build(int minIntegerDigits, int decimals, boolean grouping) {
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(minIntegerDigits, grouping ? 4 : 1); i > 0; i--) {
            sb.append(i > minIntegerDigits ? '#' : '0');
            if (grouping && i > 1 && (i - 1) % 3 == 0) {
                sb.append(',');
            }
        }
        if (decimals > 0) {
            sb.append('.').append(common.Strings.repeat('0', decimals));
        }
        return sb.toString();
    }
}
