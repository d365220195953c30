package rtf;

/** A node that can stand in a math object. */
public abstract class MathNode extends Node {
}
