/*
 * Bundles the group of nodes that makes a field's new result with two flags fixed at construction.
 */
package rtf;

// How a field's result is written.
public class FieldResultOptions {
    public final FieldCollection group;
    public final boolean noNewLines;
    public final boolean noAlternate;

    public FieldResultOptions(FieldCollection group, boolean noNewLines, boolean noAlternate) {
        this.group = group;
        this.noNewLines = noNewLines;
        this.noAlternate = noAlternate;
    }
}
