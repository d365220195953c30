/*
 * Holds compatibility settings in two independent forms: numbered options that setOption records
 * in a map sorted by id, and named boolean flags that each setter overwrites. The map holds only
 * ids actually set, and a repeated id keeps its last value; the named flags start true, so one
 * stays on unless its setter is called with false.
 */
package rtf;

import java.util.TreeMap;

/** Compatibility options: numbered options set by a word, and named ones that default to on. */
public final class CompatibilityOptions {
    /** The numbered options the document sets. */
    public final TreeMap<Integer, Boolean> options = new TreeMap<>();
    /**
     * All named flags below default to true; an absent setting therefore means on, not off.
     */
    public boolean alignTableIndent = true;
    public boolean layoutTableRtlGrid = true;
    public boolean growAutofit = true;
    public boolean balanceSingleDoubleByte = true;
    public boolean wrapPunctuation = true;
    public boolean breakWrappedTables = true;
    public boolean expandShiftReturn = true;
    public boolean snapToGridInCell = true;
    public boolean asianBreakRule = true;
    public boolean htmlAutoSpacing = true;
    public boolean lineBaselineAlignment = true;
    /**
     * Each field is public, so code can change it directly as well as through its setter.
     */
    public boolean word97PageSplit = true;
    public boolean word97FootnoteLayout = true;
    public boolean calculateTableWidth = true;
    public boolean allowFieldEndSelection = true;
    public boolean newTableStyleRules = true;
    public boolean lineBreakRule = true;
    public boolean uiCompatibility = true;
    public boolean splitPageParagraph = true;
    public boolean indentNumberedTabs = true;
    public boolean word11Autofit = true;
    public boolean verticalAlignCellWithShape = true;
    public boolean verticalAlignTextBox = true;

    /**
     * TreeMap.put replaces an earlier value for the same id, so the last setting read wins;
     * iteration runs in ascending id order.
     */
    public void setOption(int id, boolean value) {
        this.options.put(id, value);
    }

    /**
     * Each setter assigns only its own field and leaves the options map untouched.
     */
    public void setAlignTableIndent(boolean value) { this.alignTableIndent = value; }
    public void setLayoutTableRtlGrid(boolean value) { this.layoutTableRtlGrid = value; }
    public void setGrowAutofit(boolean value) { this.growAutofit = value; }
    public void setBalanceSingleDoubleByte(boolean value) { this.balanceSingleDoubleByte = value; }
    public void setWrapPunctuation(boolean value) { this.wrapPunctuation = value; }
    public void setBreakWrappedTables(boolean value) { this.breakWrappedTables = value; }
    public void setExpandShiftReturn(boolean value) { this.expandShiftReturn = value; }
    public void setSnapToGridInCell(boolean value) { this.snapToGridInCell = value; }
    public void setAsianBreakRule(boolean value) { this.asianBreakRule = value; }
    public void setHtmlAutoSpacing(boolean value) { this.htmlAutoSpacing = value; }
    public void setLineBaselineAlignment(boolean value) { this.lineBaselineAlignment = value; }
    public void setWord97PageSplit(boolean value) { this.word97PageSplit = value; }
    public void setWord97FootnoteLayout(boolean value) { this.word97FootnoteLayout = value; }
    public void setCalculateTableWidth(boolean value) { this.calculateTableWidth = value; }
    public void setAllowFieldEndSelection(boolean value) { this.allowFieldEndSelection = value; }
    public void setNewTableStyleRules(boolean value) { this.newTableStyleRules = value; }
    public void setLineBreakRule(boolean value) { this.lineBreakRule = value; }
    public void setUiCompatibility(boolean value) { this.uiCompatibility = value; }
    public void setSplitPageParagraph(boolean value) { this.splitPageParagraph = value; }
    public void setIndentNumberedTabs(boolean value) { this.indentNumberedTabs = value; }
    public void setWord11Autofit(boolean value) { this.word11Autofit = value; }
    public void setVerticalAlignCellWithShape(boolean value) { this.verticalAlignCellWithShape = value; }
    /**
     * A new named flag needs a field initialised to true above to match the others' default.
     */
    public void setVerticalAlignTextBox(boolean value) { this.verticalAlignTextBox = value; }
}
