/*
 * Writes the text of a run as ODF text markup: tabs, line breaks and runs of spaces become
 * dedicated empty elements, and other characters go out in chunks through the writer held by
 * settings. When the run's formatting differs from its paragraph's defaults and style inheritance
 * does not already cover it, the text is wrapped in a text:span named after the current style.
 * openSpan and closeSpan therefore pair around the content.
 */
package rtf;

import common.PropertyBag;
import common.Regex;
import common.Strings;

/**
 * ODF text content (runs, spans, spaces)
 */
public final class OdfTextWriter {
    public StyleTable styles;
    public WriterState settings;
    public OutputSettings output;
    public BookmarkTable listState;
    public LayoutHelper layout;
    /**
     * Each match is a tab run, a line-break run, a space run or a run of any other characters, and
     * the last alternative can also match an empty string.
     */
    public static final Regex splitPattern = new Regex("(" + TextPatterns.tabs + ")|(" + TextPatterns.lineBreaks + ")|(" + TextPatterns.spaces + ")|([^" + TextPatterns.tabs + TextPatterns.lineBreaks + TextPatterns.spaces + "]*)", 0);

    /**
     * True when any of bag entries 2, 1 or 3 holds text, checked in that order with ||, so
     * checking stops at the first entry that has text.
     */
    public static boolean hasFormatting(PropertyBag bag) {
        return Strings.hasText((String) bag.get(2).value) || Strings.hasText((String) bag.get(1).value) || Strings.hasText((String) bag.get(3).value);
    }

    public final void appendText(TextRun run) {
        boolean wrapInSpan = false;
        // With skipText set nothing is written, not even an empty span.
        if (this.settings.skipText) {
            return;
        }
        ParagraphNode paragraph = run.getParagraph();
        // A span is opened only when the run differs from its paragraph's defaults and the
        // settings do not report both an inherited run style and a styled paragraph.
        if (!LayoutHelper.matchesDefault(run, paragraph) && (!this.settings.runStyleInherited || !this.settings.paragraphStyled)) {
            wrapInSpan = true;
        }
        if (wrapInSpan) {
            openSpan();
        }
        // textOut is the same writer as settings.writer: plain character chunks go through
        // writeText, while tab, line-break and space elements go through writeRaw.
        TextOutput textOut = this.settings.writer;
        String text = run.getText();
        // map Word's non-breaking and optional hyphen markers to their Unicode characters
        if (text != null) {
            text = text.replace((char) 30, (char) 8209).replace((char) 31, (char) 173);
        }
        int i = 0;
        while (text != null && i < text.length()) {
            char c = text.charAt(i);
            if (c == '\t') {
                this.settings.writer.writeRaw("<text:tab/>", false);
            } else if (c == (char) 11) {
                this.settings.writer.writeRaw("<text:line-break/>", false);
            } else if (c == ' ') {
                // Consecutive spaces collapse into one element with a count: for "a   b" at i=1
                // the scan stops at spaceEnd=4 with spaceCount=3 and writes text:c="3". i becomes
                // 3, so the final i++ lands on 'b'.
                int spaceEnd = i + 1;
                int spaceCount = 1;
                while (spaceEnd < text.length() && text.charAt(spaceEnd) == ' ') {
                    spaceCount++;
                    spaceEnd++;
                }
                if (spaceCount > 0) {
                    this.settings.writer.writeRaw(spaceCount == 1 ? "<text:s/>" : Strings.format("<text:s text:c=\"{0}\"/>", Integer.valueOf(spaceCount)), false);
                }
                i = spaceEnd - 1;
            } else {
                // chunkEnd advances until a space, tab, char 11 or the end of text. For "ab c" it
                // stops at 2, i is set to 1, and the loop resumes on the space.
                int chunkEnd = i;
                while (c != ' ' && c != '\t' && c != (char) 11) {
                    chunkEnd++;
                    if (chunkEnd >= text.length()) {
                        break;
                    }
                    c = text.charAt(chunkEnd);
                }
                textOut.writeText(com.bytedance.sdk.openadsdk.api.Helpers.substring(chunkEnd, i, i, i, text));
                i = chunkEnd - 1;
            }
            i++;
        }
        if (wrapInSpan) {
            closeSpan();
        }
    }

    public final void closeSpan() {
        this.settings.writer.endElement("text:span");
    }

    public final void openSpan() {
        XmlWriter writer = this.settings.writer;
        writer.startElement("text:span");
        writer.writeAttribute("text:style-name", this.styles.currentStyleName());
    }

    /**
     * True at the last character of a run with no following run, at the first character of the
     * first run of a paragraph, anywhere inside a FieldNode container, or when the next node is a
     * BreakNode.
     */
    public final boolean needsSpanBreak(int i, TextRun run) {
        return (i == run.getText().length() - 1 && run.next == null) || (i == 0 && run.isFirstInParagraph()) || this.settings.container instanceof FieldNode || (run.next instanceof BreakNode);
    }
}
