/*
 * Holds one task pane's web extension, dock state, visibility, lock, width and row.
 */
package rtf;

public class TaskPane {
    public addins.FieldMapper webExtensionRef;
    public int dockState;
    public boolean visibility;
    public boolean locked;
    public double width;
    public int row;
}
