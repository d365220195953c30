package rtf;

/** The objects already copied while a shape is cloned. */
public class CloneMap {
}
