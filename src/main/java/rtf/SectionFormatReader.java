/*
 * Translates RTF section control words into numbered section properties on a target group.
 * tryPropertyFlag handles words that pick one value from lookup tables in SectionTables.
 * handleControlWord dispatches on the word's position in sectionKeywords to set flags, forward
 * parameters, apply page borders or edit per-column settings. Both write through getTarget, which
 * prefers the explicit target field and otherwise uses the section properties of the current
 * scope. The column field remembers which column later width and spacing words change; \sectd
 * clears it and \colno moves it.
 */
package rtf;

import common.KeywordIndex;
import common.Lists;
import common.Numbers;
import culture.Locale;

/**
 * sections
 */
public final class SectionFormatReader extends RtfBaseHandler {
    /**
     * The array position is the case label in handleControlWord: \sectd is 0, \colno is 33 and
     * \sectrsid is 45. Inserting or reordering entries shifts every case after the change.
     */
    public static final KeywordIndex sectionKeywords = new KeywordIndex(new String[]{"\\sectd", "\\ltrsect", "\\rtlsect", "\\binfsxn", "\\binsxn", "\\sectunlocked", "\\cols", "\\colsx", "\\linebetcol", "\\linemod", "\\linex", "\\linestarts", "\\pgwsxn", "\\pghsxn", "\\marglsxn", "\\margrsxn", "\\margtsxn", "\\margbsxn", "\\guttersxn", "\\headery", "\\footery", "\\pgnstarts", "\\pgnrestart", "\\titlepg", "\\pgnhn", "\\stextflow", "\\rtlgutter", "\\pgbrdrl", "\\pgbrdrr", "\\pgbrdrt", "\\pgbrdrb", "\\psz", "\\endnhere", "\\colno", "\\colw", "\\colsr", "\\lndscpsxn", "\\pgbrdropt", "\\sftnstart", "\\saftnstart", "\\sectlinegrid", "\\sectexpand", "\\srauth", "\\srdate", "\\pgncont", "\\sectrsid"});
    /**
     * When set, properties go here instead of into the current scope's section properties.
     */
    public RtfGroup target;
    /**
     * The column that \colw and \colsr modify. Null means the next such word starts at column 0.
     */
    public Column column;

    /**
     * Tables are tried in a fixed order and the first one that knows the word wins. Each lookup
     * signals a miss with Integer.MIN_VALUE, and the value found is stored under the property
     * number tied to that table. Returns false when no table recognises the word.
     */
    @Override
    public final boolean tryPropertyFlag(AttributeReader rtf) {
        int chapterSeparator = SectionTables.chapterSeparators.lookup(rtf.getWord());
        if (chapterSeparator != Integer.MIN_VALUE) {
            getTarget().set(2030, Integer.valueOf(chapterSeparator));
            return true;
        }
        int lineNumberRestart = SectionTables.lineNumberRestarts.lookup(rtf.getWord());
        if (lineNumberRestart != Integer.MIN_VALUE) {
            getTarget().set(2110, Integer.valueOf(lineNumberRestart));
            return true;
        }
        int sectionBreak = SectionTables.sectionBreaks.lookup(rtf.getWord());
        if (sectionBreak != Integer.MIN_VALUE) {
            getTarget().set(2010, Integer.valueOf(sectionBreak));
            return true;
        }
        // Alignment words go through a position lookup rather than a value table, and the switch
        // remaps positions: 0 gives 0, 1 and 2 both give 3, 3 gives 1 and 4 gives 2. Any other
        // position keeps Integer.MIN_VALUE and moves on to the next table.
        int index = SectionTables.verticalAlignments.indexOf(rtf.getWord());
        int alignment = Integer.MIN_VALUE;
        switch (index) {
            case 0:
                alignment = 0;
                break;
            case 1:
            case 2:
                alignment = 3;
                break;
            case 3:
                alignment = 1;
                break;
            case 4:
                alignment = 2;
                break;
        }
        if (alignment != Integer.MIN_VALUE) {
            getTarget().set(2340, Integer.valueOf(alignment));
            return true;
        }
        int pageNumberStyle = SectionTables.pageNumberStyles.lookup(rtf.getWord());
        if (pageNumberStyle != Integer.MIN_VALUE) {
            getTarget().set(2020, Integer.valueOf(pageNumberStyle));
            return true;
        }
        int footnotePosition = SectionTables.footnotePositions.lookup(rtf.getWord());
        if (footnotePosition != Integer.MIN_VALUE) {
            getTarget().set(2500, Integer.valueOf(footnotePosition));
            return true;
        }
        int footnoteNumberStyle = SectionTables.footnoteNumberStyles.lookup(rtf.getWord());
        if (footnoteNumberStyle != Integer.MIN_VALUE) {
            getTarget().set(2510, Integer.valueOf(footnoteNumberStyle));
            return true;
        }
        int endnoteNumberStyle = SectionTables.endnoteNumberStyles.lookup(rtf.getWord());
        if (endnoteNumberStyle != Integer.MIN_VALUE) {
            getTarget().set(2610, Integer.valueOf(endnoteNumberStyle));
            return true;
        }
        int footnoteRestart = SectionTables.footnoteRestarts.lookup(rtf.getWord());
        if (footnoteRestart != Integer.MIN_VALUE) {
            getTarget().set(2530, Integer.valueOf(footnoteRestart));
            return true;
        }
        int endnoteRestart = SectionTables.endnoteRestarts.lookup(rtf.getWord());
        if (endnoteRestart != Integer.MIN_VALUE) {
            getTarget().set(2630, Integer.valueOf(endnoteRestart));
            return true;
        }
        int gridMode = SectionTables.gridModes.lookup(rtf.getWord());
        if (gridMode != Integer.MIN_VALUE) {
            getTarget().set(2430, Integer.valueOf(gridMode));
            return true;
        }
        return false;
    }

    /**
     * While chained is set, every word is declined here. Otherwise the word's position in
     * sectionKeywords picks the action, and each known word returns true.
     */
    @Override
    public final boolean handleControlWord(AttributeReader rtf) {
        if (this.chained) {
            return false;
        }
        String keyword = rtf.getWord();
        switch (sectionKeywords.indexOf(keyword)) {
            // \sectd resets the target's properties before the builder ends the section with that
            // target. It also drops the column selection, so the next \colw or \colsr starts again
            // at column 0.
            case 0: {
                getTarget().clear();
                RtfGroup target = getTarget();
                this.context.builder.endSection(target, null);
                this.column = null;
                return true;
            }
            // \ltrsect and \rtlsect write opposite values to the same property, so whichever comes
            // later in the group wins.
            case 1:
                getTarget().set(2450, Boolean.FALSE);
                return true;
            case 2:
                getTarget().set(2450, Boolean.TRUE);
                return true;
            // Parameter words pass the reader, the target and a property number to
            // ControlWords.applyParameter. The number chosen in each case decides which section
            // property receives the value.
            case 3:
                ControlWords.applyParameter(rtf, getTarget(), 2070);
                return true;
            case 4:
                ControlWords.applyParameter(rtf, getTarget(), 2080);
                return true;
            case 5:
                getTarget().set(2390, Boolean.TRUE);
                return true;
            case 6:
                ControlWords.applyParameter(rtf, getTarget(), 2350);
                return true;
            case 7:
                ControlWords.applyParameter(rtf, getTarget(), 2370);
                return true;
            case 8:
                getTarget().set(2060, Boolean.TRUE);
                return true;
            case 9:
                ControlWords.applyParameter(rtf, getTarget(), 2120);
                return true;
            case 10:
                ControlWords.applyParameter(rtf, getTarget(), 2400);
                return true;
            case 11:
                ControlWords.applyParameter(rtf, getTarget(), 2180);
                return true;
            case 12:
                ControlWords.applyParameter(rtf, getTarget(), 2260);
                return true;
            case 13:
                ControlWords.applyParameter(rtf, getTarget(), 2270);
                return true;
            case 14:
                ControlWords.applyParameter(rtf, getTarget(), 2280);
                return true;
            case 15:
                ControlWords.applyParameter(rtf, getTarget(), 2290);
                return true;
            case 16:
                ControlWords.applyParameter(rtf, getTarget(), 2300);
                return true;
            case 17:
                ControlWords.applyParameter(rtf, getTarget(), 2310);
                return true;
            case 18:
                ControlWords.applyParameter(rtf, getTarget(), 2312);
                return true;
            case 19:
                ControlWords.applyParameter(rtf, getTarget(), 2320);
                return true;
            case 20:
                ControlWords.applyParameter(rtf, getTarget(), 2330);
                return true;
            case 21:
                ControlWords.applyParameter(rtf, getTarget(), 2200);
                return true;
            case 22:
                getTarget().set(2050, Boolean.TRUE);
                return true;
            case 23:
                getTarget().set(2040, Boolean.TRUE);
                return true;
            case 24:
                ControlWords.applyParameter(rtf, getTarget(), 2190);
                return true;
            case 25:
                ControlWords.applyParameter(rtf, getTarget(), 2440);
                return true;
            case 26:
                getTarget().set(2410, Boolean.TRUE);
                return true;
            case 27:
                // The page border words \pgbrdrl, \pgbrdrr, \pgbrdrt and \pgbrdrb map to
                // properties 2140, 2160, 2130 and 2150. Each is handed to context.applyBorder
                // together with the target.
                this.context.applyBorder(getTarget(), 2140);
                return true;
            case 28:
                this.context.applyBorder(getTarget(), 2160);
                return true;
            case 29:
                this.context.applyBorder(getTarget(), 2130);
                return true;
            case 30:
                this.context.applyBorder(getTarget(), 2150);
                return true;
            case 31:
                ControlWords.applyParameter(rtf, getTarget(), 2090);
                return true;
            case 32:
                getTarget().set(2100, Boolean.FALSE);
                return true;
            // \colno writes false under 2360 before its parameter is checked, so the flag is set
            // even when no column gets selected.
            case 33:
                getTarget().set(2360, Boolean.FALSE);
                {
                    // The parameter is 1-based, so \colno1 selects index 0. Zero or negative
                    // parameters leave the current column unchanged, and the upper bound limits
                    // how far getColumn grows the list.
                    int columnIndex = rtf.getParameter() - 1;
                    // RTF control word parameters are signed 16-bit values
                    if (columnIndex >= 0 && columnIndex < Short.MAX_VALUE) {
                        // For \colno3 on an empty list, getColumn adds three columns and returns
                        // the third.
                        this.column = getColumn(columnIndex);
                    }
                }
                return true;
            // \colw without an earlier \colno edits column 0, creating the column list if the
            // target has none.
            case 34: {
                boolean missing = this.column == null;
                if (missing) {
                    this.column = getColumn(0);
                }
                this.column.width = rtf.getParameter();
                return true;
            }
            // Uses the same fallback to column 0 as \colw, but writes spacing instead of width.
            case 35: {
                boolean missing = this.column == null;
                if (missing) {
                    this.column = getColumn(0);
                }
                this.column.spacing = rtf.getParameter();
                return true;
            }
            case 36:
                // \lndscpsxn ignores any parameter and always stores 2.
                getTarget().set(2210, 2);
                return true;
            case 37: {
                // Each option is one bit of the parameter. Bits 1 and 2 both write 2220, and bit 2
                // is tested later, so d=3 leaves 2220 at 2. d=8 stores false under 2230, and d=32
                // stores 1 under 2240. Other bits, such as 4 or 16, are ignored.
                int d = rtf.getParameter();
                Integer integer = 1;
                if ((d & 1) != 0) {
                    getTarget().set(2220, integer);
                }
                if ((d & 2) != 0) {
                    getTarget().set(2220, 2);
                }
                if ((d & 8) != 0) {
                    getTarget().set(2230, Boolean.FALSE);
                }
                if ((d & 32) != 0) {
                    getTarget().set(2240, integer);
                }
                return true;
            }
            case 38:
                ControlWords.applyParameter(rtf, getTarget(), 2520);
                return true;
            case 39:
                ControlWords.applyParameter(rtf, getTarget(), 2620);
                return true;
            case 40:
                ControlWords.applyParameter(rtf, getTarget(), 2170);
                return true;
            case 41:
                ControlWords.applyParameter(rtf, getTarget(), 2420);
                return true;
            case 42: {
                // The author index is kept as decimal text on the context rather than in the
                // section group, so \srauth3 sets revisionAuthor to "3".
                int authorIndex = rtf.getParameter();
                Locale locale = Numbers.invariant;
                this.context.revisionAuthor = Integer.toString(authorIndex);
                return true;
            }
            case 43:
                // The raw parameter is passed to Formats.decode, and the result becomes the
                // context's revision date.
                this.context.revisionDate = Formats.decode(rtf.getParameter());
                return true;
            case 44:
                // \pgncont removes the flag that \pgnrestart sets under 2050, so continuing
                // numbering undoes an earlier restart in the same target.
                getTarget().remove(2050);
                return true;
            case 45:
                ControlWords.applyParameter(rtf, getTarget(), 2250);
                return true;
            // Words not in sectionKeywords, and any position without a case, are declined with
            // false.
            default:
                return false;
        }
    }

    /**
     * Resolved on every call, so if the current scope changes between words, later properties land
     * in the new scope's section group.
     */
    public final RtfGroup getTarget() {
        RtfGroup rtfGroup = this.target;
        return rtfGroup != null ? rtfGroup : this.context.scopes.current().getSectionProperties();
    }

    /**
     * Column settings live in a ColumnCollection stored under 2380 and created on first use. The
     * list is padded with new columns until index i exists, so asking for index 4 when two columns
     * exist adds three and returns the fifth.
     */
    public final Column getColumn(int i) {
        Object obj = getTarget().get(2380);
        if (obj == null) {
            obj = new ColumnCollection();
            getTarget().set(2380, obj);
        }
        ColumnCollection columns = (ColumnCollection) (!ColumnCollection.class.isInstance(obj) ? null : obj);
        // grow the column list up to the requested index
        while (columns.list.size() <= i) {
            Lists.add(columns.list, new Column());
        }
        return columns.get(i);
    }

    /**
     * Passes the shared context and mode to the base handler; target and column start out null.
     */
    public SectionFormatReader(Context context, int mode) {
        super(context, mode);
    }
}
