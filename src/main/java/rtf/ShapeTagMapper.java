/*
 * Maps shape-related XML tag names to numeric ids and reports tags the reader cannot handle.
 * getTagId finds the name's position in the keyword list built by the static block and translates
 * it through a fixed switch, so the list order must match the cases.
 */
package rtf;

public abstract class ShapeTagMapper
{
    public static final common.KeywordIndex shapeTags;

    /**
     * Only logs a warning with the current element's name, which must be an XmlElement for the
     * cast. The reader stays on that element, unlike the two methods below, which also skip it.
     */
    public  static void reportUnexpectedTag(final WordAttributeReader reader)
    {
        common.Strings.warn("Tag or attribute with name \'{0}\' is unexpected.", ((common.XmlElement) reader.current).getName());
    }

    public  static void skipUnexpectedTag(final WordAttributeReader reader)
    {
        reportUnexpectedTag(reader);
        reader.skip();
    }

    public  static void reportUnsupportedTag(final WordAttributeReader reader)
    {
        common.Strings.warn("Tag with name \'{0}\' is not supported.", ((common.XmlElement) reader.current).getName());
        reader.skip();
    }

    public  static int getTagId(final java.lang.String name)
    {
        // For example, "wsp" sits at position 1 and yields 8; any position outside 0 to 11 falls
        // to the default and throws IllegalArgumentException.
        switch (ShapeTagMapper.shapeTags.indexOf(name))
        {
        case 0:
            return 0;
        case 1:
            return 8;
        case 2:
            return 1;
        case 3:
            return 5;
        case 4:
            return 10;
        case 5:
            return 3;
        case 6:
            return 9;
        case 7:
            return 4;
        case 8:
            return 6;
        case 9:
            return 7;
        case 10:
            return 2;
        case 11:
            return 12;
        default:
            throw new IllegalArgumentException("Unexpected tag name");
        }
    }

    static
    {
        // Reordering or inserting names here shifts the positions and changes which id getTagId
        // returns.
        shapeTags = new common.KeywordIndex(new String[] { "sp", "wsp", "cxnSp", "lockedCanvas", "wpc", "grpSp", "wgp", "spTree", "chart", "relIds", "pic", "graphicFrame" });
    }
}
