/*
 * Reads attribute values from the current XML element of a document reader. Most readers walk the
 * element's attributes with nextAttribute(true), dispatch on each name's position in valueKeywords
 * to build a width, shading, border or symbol, and route unknown names to reportUnexpectedAttr.
 * Single-value readers fetch the val attribute instead. Numeric values pass through parseMeasure,
 * which splits a number from an optional unit suffix and converts between units through
 * Measures.unitsPerInch. An optional CompatibilityLog is reported whenever a unit or percent form
 * is used.
 */
package rtf;

import common.AttributeCursor;
import common.BitUtil;
import common.ByteSource;
import common.KeywordIndex;
import common.ListCollection;
import common.MathUtil;
import common.Numbers;
import common.Regex;
import common.Strings;
import java.util.HashMap;
import xml.XmlReader;

/**
 * attribute access
 */
public class WordAttributeReader extends XmlReader {
    public final StringBuilder textBuffer = new StringBuilder();
    public final ListCollection propertyStack = new ListCollection();
    public final ListCollection altStack = new ListCollection();
    public final HashMap attributeMap = new HashMap();
    public String currentName;
    public int depth;
    public TreeNode currentProperty;

    /**
     * Accepts exactly on, 1, true and t as true, and off, 0, false and f as false, comparing
     * case-sensitively. Any other value, including null, an empty string or "On", throws
     * IllegalStateException.
     */
    public static boolean parseOnOff(String str) {
        if (!("on".equals(str) || "1".equals(str) || "true".equals(str) || "t".equals(str))) {
            if (("off".equals(str) || "0".equals(str) || "false".equals(str) || "f".equals(str))) {
                return false;
            }
            throw new IllegalStateException("Unknown value for an 'onOffType' attribute.");
        }
        return true;
    }

    /**
     * skipElement, skipBlock and skipContent all delegate to XmlReader.skip.
     */
    public final void skipElement() {
        super.skip();
    }

    /**
     * Positions are case labels across this class. 4 to 21 are attribute names (for example 6 is
     * val, 9 color, 20 w, 21 type), 22 to 27 are unit suffixes, and 28, the empty string, matches
     * a number written with no unit. Reordering the array shifts every switch.
     */
    public static final KeywordIndex valueKeywords = new KeywordIndex(new String[]{"true", "t", "false", "f", "font", "char", "val", "sz", "space", "color", "shadow", "frame", "themeColor", "themeShade", "themeTint", "bdrwidth", "fill", "themeFill", "themeFillShade", "themeFillTint", "w", "type", "in", "pt", "mm", "cm", "pc", "pi", ""});

    /**
     * Only strings that end in a non-digit are tested, and the pattern is compiled on first use
     * and kept in measurePattern. "12pt" and "-1.5cm" match, while "12", "12%" and ".5pt" do not.
     */
    public static boolean isMeasurement(String str) {
        if (Strings.hasText(str) && !Strings.isDigit(str.charAt(str.length() - 1))) {
            if (measurePattern == null) {
                measurePattern = new Regex("-?[0-9]+(\\.[0-9]+)?(mm|cm|in|pt|pc|pi)", 0);
            }
            return measurePattern.matches(str);
        }
        return false;
    }

    public static Regex measurePattern;

    /**
     * A trailing percent sign is stripped, the rest is rounded and the log is told, so "50%" gives
     * 50. Otherwise the parsed number is cast through long to int. The length check keeps an empty
     * string away from the last-character test.
     */
    public static int parseIntOrPercent(String str, CompatibilityLog log) {
        if (str.length() > 0 && androidx.constraintlayout.motion.widget.StringHelpers.charFromEnd(1, str) == '%') {
            if (log != null) {
                log.report();
            }
            return BitUtil.round(Numbers.parseNumber(str.substring(0, str.length() - 1)));
        }
        return (int) (long) Numbers.parseNumber(str);
    }

    /**
     * Reads the attribute under the cursor in unit 9, and an unparseable value becomes 0.
     */
    public final double readMeasure(CompatibilityLog log) {
        return parseMeasureOrZero(((AttributeCursor) this.cursor).getValue(), 9, log);
    }

    /**
     * The numeric prefix ends at the last digit, and everything after it is the unit suffix, so
     * "-12.5pt" splits into "-12.5" and "pt". Input with no digits or an unparseable number gives
     * NaN. A number with no unit is truncated to a whole value and kept in targetUnit. A known unit is
     * converted into targetUnit, and an unknown suffix throws.
     */
    public static double parseMeasure(String str, int targetUnit, CompatibilityLog log) {
        int unit = 1;
        if (Strings.hasText(str)) {
            int lastDigit = str.length() - 1;
            // Scans backwards past trailing non-digits. For "-12.5pt", lastDigit stops at 4, so
            // number is "-12.5" and hasUnit is true.
            while (lastDigit >= 0 && (str.charAt(lastDigit) < '0' || str.charAt(lastDigit) > '9')) {
                lastDigit--;
            }
            int end = lastDigit + 1;
            boolean hasUnit = false;
            String number = str.substring(0, end);
            if (Strings.hasText(number)) {
                if (lastDigit < str.length() - 1) {
                    hasUnit = true;
                }
                double value = Numbers.parseDouble(number);
                if (!Double.isNaN(value)) {
                    if (!hasUnit) {
                        value = (int) (long) value;
                    }
                    // The end index works out to str.length(), so the suffix is everything after
                    // the last digit: "pt" in the example.
                    String suffix = str.substring(end, str.length() - lastDigit - 1 + end);
                    // in, pt, mm and cm set units 3, 2, 4 and 5, pc and pi keep the default 1, and
                    // an empty suffix takes targetUnit, so no conversion follows. Any other suffix
                    // after a digit, such as "%", reaches the default and throws.
                    switch (valueKeywords.indexOf(suffix)) {
                        case 22:
                            unit = 3;
                            break;
                        case 23:
                            unit = 2;
                            break;
                        case 24:
                            unit = 4;
                            break;
                        case 25:
                            unit = 5;
                            break;
                        case 26:
                        case 27:
                            break;
                        case 28:
                            unit = targetUnit;
                            break;
                        default:
                            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: " + Strings.format("Unknown universal measure {0}", suffix));
                    }
                    // Converts through units per inch, so no conversion happens when the written
                    // unit already equals targetUnit.
                    if (unit != targetUnit) {
                        value = value / Measures.unitsPerInch(unit) * Measures.unitsPerInch(targetUnit);
                    }
                    // The log hears only about values that carried a unit.
                    if (hasUnit && log != null) {
                        log.report();
                    }
                    return value;
                }
            }
        }
        return Double.NaN;
    }

    /**
     * Turns every NaN result into 0.0, so missing or non-numeric text reads as zero, while an
     * unknown unit still throws.
     */
    public static double parseMeasureOrZero(String str, int targetUnit, CompatibilityLog log) {
        double value = parseMeasure(str, targetUnit, log);
        return Double.isNaN(value) ? 0.0d : value;
    }

    public final void skipBlock() {
        super.skip();
    }

    /**
     * Same as parseMeasureOrZero on the named attribute, always in unit 9. A missing attribute is
     * passed on as null.
     */
    public final double parseMeasureAttr(String str, CompatibilityLog log) {
        double value = parseMeasure(getAttribute(str, null), 9, log);
        return Double.isNaN(value) ? 0.0d : value;
    }

    public final WidthValue readOptionalWidth(CompatibilityLog log) {
        // A missing type is read as "nil", so only an explicit non-nil type yields a width.
        return !"nil".equals(getAttribute("type", "nil")) ? readWidth(log) : null;
    }

    /**
     * readSmallIntVal and readIntVal differ only in target unit, 6 versus 7. Both round the result
     * and give 0 for a missing val.
     */
    public final int readSmallIntVal(CompatibilityLog log) {
        return BitUtil.round(parseMeasureOrZero(getAttribute("val", null), 6, log));
    }

    public final int readIntVal(CompatibilityLog log) {
        return BitUtil.round(parseMeasureOrZero(getAttribute("val", null), 7, log));
    }

    /**
     * Collects w and type in any order and decides the final type after the loop, since a percent
     * or measured w can override the written type. Percent values are scaled by 50, so "50%"
     * becomes 2500.
     */
    public final WidthValue readWidth(CompatibilityLog log) {
        boolean isPercent = false;
        boolean hasType = false;
        boolean isMeasure = false;
        int value = 0;
        int type = 1;
        while (nextAttribute(true)) {
            AttributeCursor attr = (AttributeCursor) this.cursor;
            String attrName = attr.getName();
            switch (valueKeywords.indexOf(attrName)) {
                case 20: {
                    String text = attr.getValue();
                    // A value is tested as a measurement only when it is not a percentage.
                    isPercent = text.length() > 0 && androidx.constraintlayout.motion.widget.StringHelpers.charFromEnd(1, text) == '%';
                    isMeasure = !isPercent && isMeasurement(attr.getValue());
                    if (isMeasure) {
                        value = readIntMeasure(log);
                        if (log != null) {
                            log.report();
                        }
                    } else if (isPercent) {
                        value = BitUtil.round(Numbers.parseNumber(attr.getValue().substring(0, attr.getValue().length() - 1)) * 50.0d);
                        if (log != null) {
                            log.report();
                        }
                    } else {
                        // A bare number is clamped and then cast to short.
                        value = (short) MathUtil.clamp(Numbers.parseNumber(attr.getValue()));
                    }
                    break;
                }
                case 21:
                    // Type positions 17, 18 and 20 give 2, 3 and 0. Any other value, recognised or
                    // not, gives 1.
                    switch (ValueTables.widthAndShadingValues.indexOf(attr.getValue())) {
                        case 17:
                            type = 2;
                            break;
                        case 18:
                            type = 3;
                            break;
                        case 20:
                            type = 0;
                            break;
                        default:
                            type = 1;
                            break;
                    }
                    hasType = true;
                    break;
                default:
                    reportUnexpectedAttr();
                    break;
            }
        }
        // A percent always wins with type 2. Otherwise type becomes 3 when no type attribute was
        // read, or when w was a measurement while type said 2 or 0, because && binds tighter than
        // ||. For example, w="1in" with a type at position 17 ends as type 3.
        if (isPercent) {
            type = 2;
        } else if (!hasType || isMeasure && (type == 2 || type == 0)) {
            type = 3;
        }
        return new WidthValue(type, value);
    }

    /**
     * Returns once the attributes run out. Only val sets the pattern; colors go through
     * Measures.parseColor, and theme attributes are kept as raw strings.
     */
    public final TabStops readShading() {
        TabStops shading = new TabStops();
        while (true) {
            // Reset on each pass, so a val value at position 22 always yields pattern 1.
            int pattern = 1;
            if (!nextAttribute(true)) {
                return shading;
            }
            AttributeCursor attr = (AttributeCursor) this.cursor;
            String attrName = attr.getName();
            switch (valueKeywords.indexOf(attrName)) {
                case 6: {
                    String value = attr.getValue();
                    // Position 20 gives 65535 and unknown values give 0. From 23 on, each pair of
                    // adjacent positions shares one pattern number, so 23 and 24 both give 14.
                    switch (ValueTables.widthAndShadingValues.indexOf(value)) {
                        case 20:
                            pattern = 65535;
                            break;
                        case 22:
                            break;
                        case 23:
                        case 24:
                            pattern = 14;
                            break;
                        case 25:
                        case 26:
                            pattern = 15;
                            break;
                        case 27:
                        case 28:
                            pattern = 16;
                            break;
                        case 29:
                        case 30:
                            pattern = 17;
                            break;
                        case 31:
                        case 32:
                            pattern = 18;
                            break;
                        case 33:
                        case 34:
                            pattern = 19;
                            break;
                        case 35:
                        case 36:
                            pattern = 20;
                            break;
                        case 37:
                        case 38:
                            pattern = 21;
                            break;
                        case 39:
                        case 40:
                            pattern = 22;
                            break;
                        case 41:
                        case 42:
                            pattern = 23;
                            break;
                        case 43:
                        case 44:
                            pattern = 24;
                            break;
                        case 45:
                        case 46:
                            pattern = 25;
                            break;
                        case 47:
                        case 48:
                            pattern = 2;
                            break;
                        case 49:
                        case 50:
                            pattern = 3;
                            break;
                        case 51:
                        case 52:
                            pattern = 37;
                            break;
                        case 53:
                        case 54:
                            pattern = 38;
                            break;
                        case 55:
                        case 56:
                            pattern = 4;
                            break;
                        case 57:
                        case 58:
                            pattern = 5;
                            break;
                        case 59:
                        case 60:
                            pattern = 6;
                            break;
                        case 61:
                        case 62:
                            pattern = 43;
                            break;
                        case 63:
                        case 64:
                            pattern = 44;
                            break;
                        case 65:
                        case 66:
                            pattern = 7;
                            break;
                        case 67:
                        case 68:
                            pattern = 46;
                            break;
                        case 69:
                        case 70:
                            pattern = 8;
                            break;
                        case 71:
                        case 72:
                            pattern = 49;
                            break;
                        case 73:
                        case 74:
                            pattern = 9;
                            break;
                        case 75:
                        case 76:
                            pattern = 51;
                            break;
                        case 77:
                        case 78:
                            pattern = 52;
                            break;
                        case 79:
                        case 80:
                            pattern = 10;
                            break;
                        case 81:
                        case 82:
                            pattern = 11;
                            break;
                        case 83:
                        case 84:
                            pattern = 12;
                            break;
                        case 85:
                        case 86:
                            pattern = 57;
                            break;
                        case 87:
                        case 88:
                            pattern = 58;
                            break;
                        case 89:
                        case 90:
                            pattern = 13;
                            break;
                        case 91:
                        case 92:
                            pattern = 60;
                            break;
                        default:
                            pattern = 0;
                            break;
                    }
                    shading.setPattern(pattern);
                    break;
                }
                case 9:
                    shading.setColor(Measures.parseColor(attr.getValue()));
                    break;
                case 12:
                    shading.themeColor = attr.getValue();
                    break;
                case 13:
                    shading.themeShade = attr.getValue();
                    break;
                case 14:
                    shading.themeTint = attr.getValue();
                    break;
                case 16:
                    shading.setFill(Measures.parseColor(attr.getValue()));
                    break;
                case 17:
                    shading.themeFill = attr.getValue();
                    break;
                case 18:
                    shading.themeFillShade = attr.getValue();
                    break;
                case 19:
                    shading.themeFillTint = attr.getValue();
                    break;
                default:
                    reportUnexpectedAttr();
                    break;
            }
        }
    }

    /**
     * Reads a border from its attributes in document order. val="nil" returns Border.nil() at
     * once, so attributes after it never reach a border. Any other val sets the line style from
     * readDefault, which subclasses may override.
     */
    public final Border readBorder() {
        Border border = new Border();
        boolean isAuto = true;
        while (nextAttribute(true)) {
            AttributeCursor attr = (AttributeCursor) this.cursor;
            String attrName = attr.getName();
            switch (valueKeywords.indexOf(attrName)) {
                case 6:
                    if ("nil".equals(attr.getValue())) {
                        return Border.nil();
                    }
                    border.setLineStyle(readDefault());
                    break;
                case 7:
                    border.width = readIntValue();
                    break;
                case 8:
                    border.space = readIntValue();
                    break;
                case 9:
                    // Only the literal "auto" counts as automatic, and a later color attribute
                    // replaces the earlier decision.
                    isAuto = "auto".equals(attr.getValue());
                    border.setColor(Measures.parseColor(attr.getValue()));
                    break;
                case 10:
                    border.setShadow(parseOnOff(attr.getValue()));
                    break;
                case 11:
                    border.setFrame(parseOnOff(attr.getValue()));
                    break;
                case 12:
                    border.themeColor = attr.getValue();
                    break;
                case 13:
                    border.themeShade = attr.getValue();
                    break;
                case 14:
                    border.themeTint = attr.getValue();
                    break;
                case 15:
                    Strings.format("Attribute with name '{0}' is not supported.", attr.getName());
                    break;
                default:
                    reportUnexpectedAttr();
                    break;
            }
        }
        // A color that parsed to 0 from a non-auto value is flagged as set, so it can be told
        // apart from no color. With no color attribute, isAuto stays true and nothing is flagged.
        if (border.getColor() == 0 && !isAuto) {
            border.colorSet = true;
        }
        return border;
    }

    public final void skipContent() {
        super.skip();
    }

    /**
     * Defaults to char 0xF0FF in font "Symbol" when those attributes are absent, and sets the
     * factory's symbol font on every call. The char value is read as hex and narrowed to 16 bits,
     * so "F020" gives 0xF020.
     */
    public final char readSymbol(DocumentFactory factory) {
        char symbol = '\uf0ff';
        String fontName = "Symbol";
        while (nextAttribute(true)) {
            AttributeCursor attr = (AttributeCursor) this.cursor;
            String attrName = attr.getName();
            switch (valueKeywords.indexOf(attrName)) {
                case 4:
                    fontName = attr.getValue();
                    break;
                case 5: {
                    String code = attr.getValue();
                    symbol = (char) Numbers.parseHex(code);
                    break;
                }
                default:
                    reportUnexpectedAttr();
                    break;
            }
        }
        factory.setSymbolFont(fontName);
        return symbol;
    }

    /**
     * A missing or empty val gives TriState.unset rather than false. Any present value must be an
     * accepted on/off spelling, or parseOnOff throws.
     */
    public final TriState readToggle() {
        String value = getAttribute("val", null);
        return Strings.hasText(value) ? TriState.of(parseOnOff(value)) : TriState.unset;
    }

    /**
     * An element with no val counts as true.
     */
    public final boolean readBooleanFlag() {
        String value = getAttribute("val", null);
        return Strings.hasText(value) ? parseOnOff(value) : true;
    }

    /**
     * A missing or empty val gives 0. Otherwise the parsed number is cast through long to int.
     */
    public final int readInt() {
        String value = getAttribute("val", null);
        if (Strings.hasText(value)) {
            return (int) (long) Numbers.parseNumber(value);
        }
        return 0;
    }

    /**
     * Applies parseOnOff to the attribute under the cursor, so an unrecognised spelling throws.
     */
    @Override
    public final boolean readBooleanValue() {
        return parseOnOff(((AttributeCursor) this.cursor).getValue());
    }

    /**
     * Line style code used by readBorder; this class always answers 0.
     */
    public int readDefault() {
        return 0;
    }

    /**
     * Like readMeasure, but in unit 7 and rounded to int. readWidth uses it for measured widths.
     */
    public final int readIntMeasure(CompatibilityLog log) {
        return BitUtil.round(parseMeasureOrZero(((AttributeCursor) this.cursor).getValue(), 7, log));
    }

    /**
     * Called for each attribute name the dispatching readers do not recognise, and reading then
     * continues with the next attribute.
     */
    public final void reportUnexpectedAttr() {
        Strings.format("Unexpected attribute '{0}' is occurred while reading document, ignored.", ((AttributeCursor) this.cursor).getName());
    }

    /**
     * Passes 14 as the second argument of the byte-source constructor.
     */
    public WordAttributeReader(ByteSource source) {
        this(source, 14);
    }

    /**
     * Builds the reader from a string and a map through the XmlReader constructor, passing false
     * first.
     */
    public WordAttributeReader(String str, HashMap map) {
        super(false, str, map);
    }

    public WordAttributeReader(ByteSource source, int i) {
        super(source);
    }
}
