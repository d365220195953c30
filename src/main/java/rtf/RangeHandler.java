/*
 * Builds editable-range markers from a range group and its nested groups. Keyword 52 text appends
 * a group name to the context's shared rangeGroups list. On entering keyword 53, onSkip adds a new
 * RangeStart, which later text and the bookmark column words fill in. Keyword 54 does the same
 * with a RangeEnd. createChild returns this same handler for 52–54, so rangeStart and rangeEnd
 * stay set across those nested groups. onSkip must run before onText or onControl, which
 * dereference these fields.
 */
package rtf;

import util.KeywordIndex;

public final class RangeHandler extends BodyTextHandler {
    public RangeHandler(Context context) { super(context); }

    @Override
    public void onControl(AttributeReader reader) {
        int keyword = getScope().command.id;
        if (keyword == 53) {
            switch (BOOKMARK_KEYWORDS.indexOf(reader.getWord())) {
                case 0:
                    // \bkmkcolf keeps the parameter's low 7 bits in flags bits 0–6 and sets bit
                    // 15. For example, parameter 3 gives (flags & ~127) | 3 | 32768.
                    this.rangeStart.flags = (this.rangeStart.flags & ~127) | (reader.getParameter() & 127) | 32768;
                    return;
                case 1:
                    // \bkmkcoll puts the low 7 bits into bits 8–14 (mask 32512 is 0x7F00) and also
                    // sets bit 15. For example, parameter 5 gives 5 << 8 = 1280 in that field.
                    this.rangeStart.flags = (this.rangeStart.flags & ~32512) | ((reader.getParameter() & 127) << 8) | 32768;
                    return;
                default:
                    return;
            }
        }

        // Control words inside keyword 54 are swallowed, and everything outside 53 and 54 goes to
        // body-text handling.
        if (keyword != 54) {
            super.onControl(reader);
        }
    }

    @Override
    public void onText(AttributeReader reader) {
        int keyword = getScope().command.id;
        Context context = this.context;
        switch (keyword) {
        case 53:
            String text = reader.text.toString();
            if (text.length() != 16) {
                throw new IllegalArgumentException("incorrect EditableRangeStartValue format");
            }
            // A recognized 4-character prefix gives a numeric id with an empty name.
            // Integer.MIN_VALUE means it is unknown, and then the name comes from rangeGroups.
            int groupId = RangeIds.knownIds.lookup(text.substring(0, 4));
            BitReader bitReader = new BitReader(text, 3);
            // The byte is 1-based, so byte 1 selects the first name added under keyword 52. Those
            // groups must come earlier, or get fails for a missing index.
            int groupIndex = (bitReader.readByte() & 0xff) - 1;
            bitReader.skip(3);
            short col = bitReader.readShort();
            if (groupId != Integer.MIN_VALUE) {
                this.rangeStart.id = groupId;
                this.rangeStart.name = "";
            } else {
                this.rangeStart.id = 0;
                this.rangeStart.name = context.rangeGroups.get(groupIndex);
            }
            this.rangeStart.col = col;
            return;
        case 52:
            context.rangeGroups.add(reader.text.toString());
            return;
        case 54:
            text = reader.text.toString();
            if (text.length() != 16) {
                throw new IllegalArgumentException("incorrect EditableRangeEndValue format");
            }
            bitReader = new BitReader(text, 3);
            bitReader.skipByte();
            col = bitReader.readShort();
            this.rangeEnd.col = col;
            return;
        }
        super.onText(reader);
    }

    @Override
    public RtfBaseHandler createChild(Command control) {
        switch (control.id) {
            case 52:
            case 53: // EditableRangeStartValue
            case 54: // EditableRangeEndValue
                return this;
            default:
                return super.createChild(control);
        }
    }

    @Override
    public void onSkip(AttributeReader reader) {
        int keyword = getScope().command.id;
        Context context = this.context;
        if (keyword == 53) {
            // The next document range id serves as the default col. Text in the group overwrites
            // it through onText.
            int col = context.document.nextRangeId();
            RangeStart rangeStart = new RangeStart(context.document);
            rangeStart.name = "";
            rangeStart.kind = 2;
            rangeStart.col = col;
            this.rangeStart = rangeStart;
            context.builder.add(rangeStart);
        } else if (keyword == 54) {
            RangeEnd rangeEnd = new RangeEnd(context.document);
            this.rangeEnd = rangeEnd;
            context.builder.add(rangeEnd);
        } else {
            super.onSkip(reader);
        }
    }

    public RangeStart rangeStart;
    public RangeEnd rangeEnd;

    public static final KeywordIndex BOOKMARK_KEYWORDS = new KeywordIndex(new String[]{"\\bkmkcolf", "\\bkmkcoll"});
}
