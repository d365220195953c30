/*
 * A math object of category 27 whose subtype check also accepts a type-35 run node wrapping a
 * category-24 math object.
 */
package rtf;

public final class FilteredRun extends MathObject {
    @Override
    public int getCategory() { return 27; }

    @Override
    public boolean matchesSubtype(TreeNode node) {
        return super.matchesSubtype(node) ||
                node.getType() == 35 && ((MathRunObject)node).mathObject.getCategory() == 24;
    }
}
