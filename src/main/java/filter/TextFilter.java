/*
 * Decides by one boolean test whether a tree node passes.
 */
package filter;

public interface TextFilter {
    boolean accepts(rtf.TreeNode node);
}
