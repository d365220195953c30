/*
 * A tree node of type 38 with an empty label, bound to its owner document when built, that accepts
 * every text filter.
 */
package rtf;

import filter.TextFilter;

public final class TextRun extends TreeNode {
    public TextRun(OwnerDocument context) {
        init(context);
    }

    @Override
    public int getType() { return 38; }

    @Override
    public String getLabel() { return ""; }

    @Override
    public boolean accepts(TextFilter filter) { return true; }
}
