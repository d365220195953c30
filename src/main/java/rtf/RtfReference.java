package rtf;

// A reference to the entries registered under a key.
public abstract class RtfReference {
    public final String key;

    public RtfReference(String key) {
        this.key = key;
    }

    // Writes the referenced ids to the renderer's output.
    public abstract void appendIdList(SceneRenderer renderer);
}
