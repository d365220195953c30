package rtf;

/** How text wraps around a shape. */
public class WrapSettings {
}
