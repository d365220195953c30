package rtf;

// What references render into: the id registry and the text output.
public class SceneRenderer {
    public Object registry;
    public Object output;
}
