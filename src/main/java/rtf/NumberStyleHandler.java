/*
 * Collects mail-merge data from nested RTF groups into the document's mail-merge settings. Every
 * callback branches on the command id of the innermost open scope, and createChild returns this
 * same handler for ids 245 to 255 so their nested events come back here. Group 251 builds a field
 * mapping and group 254 a record: onSkip makes a fresh object, onControl and onText fill it, and
 * onEnd appends it to the lists under dataSource(). Both fields start null, so onSkip has to run
 * for a group before its control words or text arrive. Groups 244 to 248 write straight to
 * dataSource(), and other ids go to the base class.
 */
package rtf;

/**
 * Handles the mail-merge control words. One instance serves every group from 245 to 255, so
 * fieldMapping and record carry across their nested groups.
 */
public final class NumberStyleHandler extends BodyTextHandler {
    /**
     * The keyword numbers tested below are positions in this array, so reordering or inserting
     * words changes which branch each control word reaches.
     */
    public static final common.KeywordIndex keywords = new common.KeywordIndex(new String[]{
        "\\mmodsocoldelim", "\\mmjdsotype", "\\mmodsofhdr", "\\mmodsocolumn", "\\mmodsoactive",
        "\\mmodsohash", "\\mmfttypenull", "\\mmfttypedbcolumn", "\\mmfttypeaddress",
        "\\mmfttypesalutation", "\\mmfttypemapped", "\\mmfttypebarcode", "\\mmodsofmcolumn",
        "\\mmodsodynaddr", "\\mmodsolid"
    });

    public NumberStyleData fieldMapping;
    public TextStyleData record;

    public NumberStyleHandler(Context context) { super(context); }

    @Override public void onControl(AttributeReader attr) {
        int keyword;
        switch (currentElement()) {
            case 254:
                keyword = keywords.indexOf(attr.getWord());
                // In a record group, keywords 3, 4 and 5 set column, active state and hash from
                // the parameter; any other word is ignored.
                if (keyword == 3) {
                    record.column = attr.getParameter();
                    return;
                } else if (keyword == 4) {
                    record.active = attr.getParameter();
                    return;
                } else if (keyword != 5) return;

                record.hash = attr.getParameter();
                return;
            case 251:
                // Inside a field-mapping group the six field-type words share one branch, and the
                // column, dynamic-address and language words take the parameter.
                switch (keywords.indexOf(attr.getWord())) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        NumberStyleData data = fieldMapping;
                        // The field type is the word's place from index 6 of Formats.fieldTypes:
                        // null 0, database column 1, address 2, salutation 3, mapped 4, barcode 5.
                        data.fieldType = Formats.fieldTypes.indexOf(attr.getWord()) - 6;
                        return;
                    case 12: {
                        final int column = attr.getParameter();
                        // Negative column numbers are ignored.
                        if (column >= 0) fieldMapping.column = column;
                        return;
                    }
                    case 13:
                        fieldMapping.dynamicAddress = attr.getParameter();
                        return;
                    case 14:
                        fieldMapping.languageId = attr.getParameter();
                        return;
                    default:
                        return;
                }
            case 244:
                keyword = keywords.indexOf(attr.getWord());
                if (keyword == 0) {
                    // The parameter is narrowed to a char, keeping its low 16 bits; a parameter of
                    // 44 gives ','.
                    dataSource().columnDelimiter = (char)attr.getParameter();
                    return;
                } else {
                    if (keyword == 1) {
                        dataSource().sourceType = attr.getParameter();
                        return;
                    }

                    if (keyword != 2) return;

                    dataSource().header = attr.getParameter();
                    return;
                }
            default:
                super.onControl(attr);
                return;
        }
    }

    @Override public void onText(AttributeReader attr) {
        switch (currentElement()) {
            case 245:
                // Plain text fills source only while it is still empty, so a value already set,
                // for example by group 246, is kept.
                if (common.Strings.areEqual(dataSource().source, "")) dataSource().source = attr.text.toString();
                return;
            case 246:
                // Group 246 always overwrites source, decoding the group's raw bytes with code
                // page 1200 (UTF-16).
                dataSource().source = common.Charsets.forCodePage(1200).decode(attr.data());
                return;
            case 247:
                dataSource().connection = attr.text.toString();
                return;
            case 248:
                dataSource().query = attr.text.toString();
                return;
            case 252:
                fieldMapping.name = attr.text.toString();
                return;
            case 253:
                fieldMapping.mappedName = attr.text.toString();
                return;
            case 255:
                // The record tag is kept as bytes, encoding the text back with the same code page
                // 1200.
                record.tag = common.Charsets.forCodePage(1200).encode(attr.text.toString());
                return;
            // Text in groups 249 to 251 is dropped rather than passed to the base class.
            case 249:
            case 250:
            case 251:
                return;
            default:
                super.onText(attr);
        }
    }

    @Override public void onSkip(AttributeReader attr) {
        switch (currentElement()) {
            case 251:
                // Each field-mapping group starts a new object, so the one appended by the
                // previous onEnd is not changed by later groups.
                fieldMapping = new NumberStyleData();
                return;
            case 254:
                record = new TextStyleData();
                return;
            default:
                super.onSkip(attr);
        }
    }

    @Override public RtfBaseHandler createChild(final Command command) {
        switch (command.id) {
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 255:
                return this;
            default:
                return super.createChild(command);
        }
    }

    /**
     * Id of the command that opened the innermost scope; onControl, onText, onSkip and onEnd all
     * branch on it.
     */
    public final int currentElement() { return context.scopes.current().command.id; }

    /**
     * Mail-merge flags of the document being read; every group writes to this one object.
     */
    public final FieldFlags dataSource() { return context.document.settings.mailMerge.flags; }

    @Override public void onEnd() {
        switch (currentElement()) {
            case 251:
                // The finished mapping is appended as is, even with no fields set, and no check is
                // made for duplicates.
                dataSource().fieldMappings.add(fieldMapping);
                return;
            case 254:
                dataSource().records.add(record);
                return;
            default:
                super.onEnd();
        }
    }
}
