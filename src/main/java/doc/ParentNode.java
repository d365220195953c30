package doc;

// A node that holds other nodes.
public class ParentNode {
}
