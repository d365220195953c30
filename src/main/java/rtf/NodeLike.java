package rtf;

// A node that visitors walk and that says which nodes it takes.
public interface NodeLike {
    boolean isCompatible(Node node);

    int acceptWriter(traversal.Visitor visitor);

    int acceptReader(traversal.Visitor visitor);
}
