package core;

/** A relationship: its target part, its kind and whether the target is not to be opened. */
public class PartInfo {
    public final String target;
    public final int kind;
    public final boolean hidden;

    public PartInfo(String target, int kind, boolean hidden) {
        this.target = target;
        this.kind = kind;
        this.hidden = hidden;
    }
}
