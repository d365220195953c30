/*
 * Reads frameset markup from an XML reader into a tree of FramesetNode objects. readFrameset walks
 * the child elements of a frameset, matches each element name against framesetTags and dispatches
 * on its index. Splitbar and frame elements get their own inner loops over their children. A
 * nested frameset is added as a child node and filled by a recursive call. setFrameSize turns a
 * size string into a size type and an integer, and serves both framesets and frames. Unmatched
 * elements are passed to skip.
 */
package rtf;

import util.CollectionUtil;
import util.KeywordIndex;
import util.NumberUtil;
import util.StringUtil;
import util.XmlNode;
import xml.XmlReader;

public abstract class FramesetParser {
    // Fields
    public static final char[] sizeUnits = new char[]{'*', '%'};
    /**
     * The switch cases in readFrameset use positions in this array, so reordering or inserting
     * entries means renumbering those cases. The last three also serve as scrollbar values: on is
     * 18, off is 19 and auto is 20.
     */
    public static final KeywordIndex framesetTags = new KeywordIndex(
                    new String[]{"framesetSplitbar",
                                 "frameLayout",
                                 "sz",
                                 "title",
                                 "frame",
                                 "frameset",
                                 "flatBorders",
                                 "noBorder",
                                 "color",
                                 "w",
                                 "name",
                                 "sourceFileName",
                                 "scrollbar",
                                 "noResizeAllowed",
                                 "linkedToFile",
                                 "marW",
                                 "marH",
                                 "longDesc",
                                 "on",
                                 "off",
                                 "auto"});
    // Methods
    public static void setFrameSize(FramesetNode node, String value) {
        // The suffix picks the size type: '%' gives 2, '*' gives 3 and anything else gives 1. The
        // suffix characters are then trimmed and the rest is parsed. So "50%" yields type 2 and
        // size 50, "2*" yields type 3 and size 2, and "120" yields type 1 and size 120.
        if (StringUtil.endsWith(5,
                        value,
                        "%")) {
            node.sizeType = 2;
        } else if (StringUtil.endsWith(5,
                        value,
                        "*")) {
            node.sizeType = 3;
        } else
            node.sizeType = 1;
        String number = StringUtil.trimChars(value,
                        sizeUnits);
        node.size = NumberUtil.toInt(number);
    }
    /**
     * Fills the given frameset from the reader's current element. useRelationships selects whether
     * a frame's source file comes from a relationship id or straight from the val attribute.
     */
    public static void readFrameset(FramesetSource source,
                                    FramesetNode frameset,
                                    boolean useRelationships) {
        XmlReader reader = source.reader();
        // Each pass handles one child element while readChild reports another child under the
        // frameset element.
        while (reader.readChild(0, "frameset")) {
            XmlNode node = (XmlNode) reader.node;
            String name = node.name();
            int index = framesetTags.indexOf(name);
            switch (index) {
                // Splitbar children are read in an inner loop, and their settings are stored on
                // the enclosing frameset rather than on a frame.
                case 0 : {
                    WordAttributeReader splitbarReader = source.reader();
                    while (splitbarReader.readChild(0, "framesetSplitbar")) {
                        XmlNode splitbarNode = (XmlNode) splitbarReader.node;
                        name = splitbarNode.name();
                        int splitbarIndex = framesetTags.indexOf(name);
                        switch (splitbarIndex) {
                            case 6 :
                            case 7 : {
                                // flatBorders and noBorder share this path. Nothing changes unless
                                // the flag is set. When it is, the element name is looked up in
                                // Keywords.frameValues: index 0 gives borderStyle 1, index 1 gives
                                // 0 and any other result gives 2.
                                boolean enabled = splitbarReader.readBooleanFlag();
                                if (enabled) {
                                    String borderName = splitbarNode.name();
                                    int borderIndex = Keywords.frameValues.indexOf(borderName);
                                    switch (borderIndex) {
                                        case 0 :
                                            frameset.borderStyle = 1;
                                            break;
                                        case 1 :
                                            frameset.borderStyle = 0;
                                            break;
                                        default:
                                            frameset.borderStyle = 2;
                                            break;
                                    }
                                }
                                break;
                            }
                            case 8 :
                                // The attribute is read with a default of null, and that value is
                                // passed on to ColorParser.parse.
                                frameset.splitbarColor = ColorParser.parse(splitbarReader.getAttribute("val", null));
                                break;
                            case 9 :
                                // The width is converted using the source's units setting rather
                                // than taken as a raw integer.
                                frameset.splitbarWidth = splitbarReader.readIntVal(source.units);
                                break;
                            default:
                                splitbarReader.skip();
                                break;
                        }
                    }
                    break;
                }
                case 1 : {
                    // Only two layout keywords are recognized: frameValues index 2 maps to layout
                    // 1 and index 3 maps to layout 0. Any other value resets layout to -1.
                    String layoutValue = reader.getAttribute("val", null);
                    int layoutIndex = Keywords.frameValues.indexOf(layoutValue);
                    int layout = -1;
                    switch (layoutIndex) {
                        case 2 :
                            layout = 1;
                            break;
                        case 3 :
                            layout = 0;
                            break;
                        default:
                            break;
                    }
                    frameset.layout = layout;
                    break;
                }
                case 2 :
                    setFrameSize(frameset,
                                    reader.getAttribute("val", null));
                    break;
                case 3 :
                    frameset.title = reader.getAttribute("val", null);
                    break;
                case 4 : {
                    // The frame node is appended to the children before its properties are read,
                    // so it keeps its place in document order.
                    FramesetNode frame = new FramesetNode();
                    CollectionUtil.add(frameset.children.items, frame);
                    WordAttributeReader frameReader = source.reader();
                    while (frameReader.readChild(0, "frame")) {
                        XmlNode frameNode = (XmlNode) frameReader.node;
                        name = frameNode.name();
                        int frameIndex = framesetTags.indexOf(name);
                        switch (frameIndex) {
                            case 2 :
                                setFrameSize(frame,
                                                frameReader.getAttribute("val", null));
                                break;
                            case 3 :
                                frame.title = frameReader.getAttribute("val", null);
                                break;
                            case 10 :
                                frame.setName(frameReader.getAttribute("val",
                                                null));
                                break;
                            case 11 :
                                // With relationships, the id attribute is resolved through the
                                // source to a target. Otherwise the val attribute is stored as
                                // given.
                                if (useRelationships) {
                                    String relationshipId = frameReader.getAttribute("id",
                                                    null);
                                    frame.sourceFileName = source.resolveTarget(relationshipId);
                                } else
                                    frame.sourceFileName = frameReader.getAttribute("val", null);
                                break;
                            case 12 : {
                                String scrollValue = frameReader.getAttribute("val",
                                                null);
                                // The scrollbar value is matched against framesetTags itself: on
                                // gives 1, off gives 2 and auto gives 0.
                                int scrollIndex = framesetTags.indexOf(scrollValue);
                                switch (scrollIndex) {
                                    case 18 :
                                        frame.scrollbar = 1;
                                        break;
                                    case 19 :
                                        frame.scrollbar = 2;
                                        break;
                                    case 20 :
                                        frame.scrollbar = 0;
                                        break;
                                    default:
                                        // Any other scrollbar value stops the whole read with an
                                        // IllegalStateException that names the value.
                                        throw new IllegalStateException(
                                                        StringUtil.format("Invalid scroll type value {0}.",
                                                                        scrollValue));
                                }
                                break;
                            }
                            case 13 :
                                frame.noResizeAllowed = frameReader.readBooleanFlag();
                                break;
                            case 14 :
                                frame.linkedToFile = frameReader.readBooleanFlag();
                                break;
                            case 15 :
                                frame.marginWidth = frameReader.readInt();
                                break;
                            case 16 :
                                frame.marginHeight = frameReader.readInt();
                                break;
                            // longDesc is matched, but nothing is stored for it.
                            case 17 :
                                break;
                            default:
                                frameReader.skip();
                                break;
                        }
                    }
                    break;
                }
                case 5 : {
                    // A nested frameset becomes a child node and is filled by recursion, using the
                    // same source and relationship setting, before this loop resumes.
                    FramesetNode child = new FramesetNode();
                    CollectionUtil.add(frameset.children.items, child);
                    readFrameset(source,
                                    child,
                                    useRelationships);
                    break;
                }
                default:
                    reader.skip();
                    break;
            }
        }
    }
}
