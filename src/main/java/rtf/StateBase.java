package rtf;

// State kept for one scope.
public abstract class StateBase {
    public final StateOwner.Scope source;

    public StateBase(StateOwner.Scope source) {
        this.source = source;
    }
}
