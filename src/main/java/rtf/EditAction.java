package rtf;

// An edit of a document; execute performs it on the target.
public abstract class EditAction {
    public final Object target;
    public final boolean undoable;

    public EditAction(Object target, boolean undoable) {
        this.target = target;
        this.undoable = undoable;
    }

    public abstract void execute();
}
