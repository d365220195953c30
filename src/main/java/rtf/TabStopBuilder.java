package rtf;

import java.util.ArrayList;

/** The tab stops of a paragraph in reading order. */
public final class TabStopBuilder {
    public final ArrayList<ParagraphTabs> tabs = new ArrayList<>();

    public void addTab(ParagraphTabs tab) {
        this.tabs.add(tab);
    }
}
