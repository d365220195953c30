package layout;

/** Lays out and renders shapes. */
public interface ShapeVisitor {
    void visitLayout(rtf.AutoShape shape);

    int visitRender(rtf.AutoShape shape);
}
