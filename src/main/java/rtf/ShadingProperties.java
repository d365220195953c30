package rtf;

/** Document protection: kind (0 revisions, 1 comments, 2 forms, 3 read-only; -1 none) and its flags. */
public final class ShadingProperties {
    public int kind = -1;
    public boolean enforced;
    public boolean styleLock;
    public boolean autoFormatOverride;

    public void setProtection(int kind) {
        this.kind = kind;
    }
}
