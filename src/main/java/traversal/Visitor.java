package traversal;

import rtf.SectionNode;

// Walks the nodes of a document, writing or reading them.
public interface Visitor {
    void visitWriter(SectionNode node);

    int visitReader(SectionNode node);
}
