package rtf;

import java.util.ArrayList;

/**
 * Builds the document from what the body handler reads: sections, paragraphs with their runs,
 * and tables of rows and cells. Properties are copied from the current group when a run is
 * added and when a paragraph, row or section ends.
 */
public final class SectionBuilder {
    public final Context context;
    /** The open section, tables, rows and cells, innermost last. */
    public final ArrayList<CompositeNode> containers = new ArrayList<>();
    /** The open paragraph, or null. */
    public RunNode paragraph;

    public SectionBuilder(Context context) {
        this.context = context;
        startSection();
    }

    void startSection() {
        ParagraphContainer section = new ParagraphContainer();
        this.context.document.appendChild(section);
        this.containers.clear();
        this.containers.add(section);
    }

    CompositeNode top() {
        return this.containers.get(this.containers.size() - 1);
    }

    int depth() {
        return this.context.tableStack.items.size();
    }

    public CompositeNode current() {
        return this.paragraph != null ? this.paragraph : top();
    }

    /** Opens or closes tables to the paragraph's table level, then the row and cell it goes in. */
    void openCell(int level) {
        while (depth() > level) {
            closeTable();
        }
        while (depth() < level || depth() > 0 && !(top() instanceof CellNode)) {
            CompositeNode top = top();
            CompositeNode node = top instanceof TableNode ? new RowNode() : top instanceof RowNode ? new ShapeGroup() : new TableNode();
            if (node instanceof ShapeGroup) {
                ((ShapeGroup) node).row = (RowNode) top;
            }
            top.appendChild(node);
            this.containers.add(node);
            if (node instanceof TableNode) {
                this.context.tableStack.push(node);
            }
        }
    }

    RunNode openParagraph() {
        startShapeText();
        if (this.paragraph == null) {
            // the paragraphs of a shape or annotation are not in a table
            if (!(top() instanceof BaseShape || top() instanceof DrawingShape)) {
                openCell(this.context.body.tableLevel);
            }
            this.paragraph = new RunNode();
            top().appendChild(this.paragraph);
        }
        return this.paragraph;
    }

    public void addText(String text) {
        RunNode p = openParagraph();
        PropertyBag props = this.context.scopes.current().currentProperties();
        Node last = p.lastChild;
        if (last instanceof Run && last.properties.map.equals(props.map)) {
            ((Run) last).text.append(text);
            return;
        }
        Run run = new Run();
        run.properties.map.putAll(props.map);
        run.text.append(text);
        p.appendChild(run);
    }

    /** \par: the paragraph, empty or not, ends with the paragraph properties in force. */
    public void endParagraph() {
        openParagraph();
        closeParagraph();
    }

    /** Ends the open paragraph, if any, with the paragraph properties in force. */
    public void closeParagraph() {
        if (this.paragraph != null) {
            this.paragraph.properties.map.putAll(this.context.scopes.current().getAttributes().map);
            this.paragraph.finish();
            this.paragraph = null;
        }
    }

    public void popNode() {
        if (this.paragraph != null) {
            closeParagraph();
        } else if (this.containers.size() > 1) {
            if (top() instanceof TableNode) {
                // the rows defined inside a closed table do not carry into the next one
                ((ParagraphState) this.context.body.current).propertiesByDepth.remove(depth());
                this.context.tableStack.pop();
            }
            this.containers.remove(this.containers.size() - 1);
        }
    }

    /** \cell: ends the cell's last paragraph and the cell. */
    public void endCell() {
        if (this.paragraph == null || !(top() instanceof CellNode)) {
            openCell(Math.max(1, this.context.body.tableLevel));
            openParagraph();
        }
        closeParagraph();
        popNode();
    }

    /** \row: ends the row with the row properties defined for it and its cells' right edges. */
    public void endRow() {
        closeParagraph();
        if (top() instanceof CellNode) {
            popNode();
        }
        if (!(top() instanceof RowNode)) {
            return;
        }
        RowNode row = (RowNode) top();
        ParagraphState p = (ParagraphState) this.context.body.current;
        RowProperties props = p.propertiesByDepth.getOrDefault(depth(), p.propertiesByDepth.getOrDefault(depth() - 1, p.rowProperties));
        row.rowProperties = props;
        row.properties.map.putAll(props.map);
        int i = 0;
        for (Node cell = row.firstChild; cell != null && i < props.cellBounds.size(); cell = cell.next) {
            ((ShapeGroup) cell).right = props.cellBounds.get(i++);
        }
        popNode();
    }

    /** Closes the innermost table with its open row and cell. */
    public void closeTable() {
        closeParagraph();
        while (depth() > 0) {
            boolean table = top() instanceof TableNode;
            popNode();
            if (table) {
                return;
            }
        }
    }

    /** \sectd: the cleared section properties start again from the document's page properties. */
    public void endSection(RtfGroup properties, Object next) {
        properties.map.putAll(this.context.pageDefaults.map);
    }

    /** \sect: the section ends with the section properties in force and a new one starts. */
    public void endSection() {
        closeParagraph();
        while (depth() > 0) {
            closeTable();
        }
        this.containers.get(0).properties.map.putAll(this.context.scopes.current().getSectionProperties().map);
        startSection();
    }

    /** The end of the text: the last section ends as \\sect ends one, and is dropped when empty. */
    public void finish() {
        CompositeNode last = this.containers.get(0);
        endSection();
        this.containers.get(0).remove();
        if (last.firstChild == null && last.previous != null) {
            last.remove();
        }
    }

    /** Takes the open paragraph out of its container, for attach to put back after startRun. */
    public void finishRun() {
        if (this.paragraph != null) {
            this.paragraph.remove();
            this.paragraph = null;
        }
    }

    /** Opens the table, row and cell of the paragraph's table level. */
    public void startRun() {
        openCell(this.context.body.tableLevel);
    }

    /** Adds the paragraph to the parent (null: the open container) as the open paragraph. */
    public void attach(CompositeNode parent, RunNode node) {
        (parent != null ? parent : top()).appendChild(node);
        this.paragraph = node;
    }

    // Shapes and annotations: each keeps its paragraphs; while they are read, the paragraph open
    // around it waits in shapeNesting.

    /** The annotations read so far, in order. */
    public final ArrayList<Object> shapes = new ArrayList<>();
    /** Annotations by id, while their id may still move. */
    public final common.IntMap shapesById = new common.IntMap();
    public final Nesting shapeNesting = new Nesting();
    public final Format format = new Format();

    public final class Nesting {
        final ArrayList<RunNode> open = new ArrayList<>();

        /** A shape's paragraphs start; enterShape keeps the paragraph open around it. */
        public void enter() {
            this.open.add(null);
        }

        /** The paragraph open around the shape is open again. */
        public void leave() {
            paragraph = this.open.remove(this.open.size() - 1);
        }
    }

    /** The run format of the text that follows. */
    public final class Format {
        /** Back to the document's character defaults, in the current group. */
        public void reset() {
            DocumentFactory props = context.scopes.current().currentProperties();
            props.clear();
            context.characterDefaults.apply(props);
        }
    }

    /** Places the node at the current position, with the character properties there for a shape. */
    public void addInline(Node node) {
        if (node instanceof BaseShape) {
            takeRunFormat((BaseShape) node);
        }
        add(node);
    }

    void takeRunFormat(BaseShape shape) {
        shape.format.runProperties.map.putAll(this.context.scopes.current().currentProperties().map);
    }

    /** The node's paragraphs follow, until closeShape. */
    public void enterShape(CompositeNode node) {
        this.shapeNesting.open.set(this.shapeNesting.open.size() - 1, this.paragraph);
        this.paragraph = null;
        this.containers.add(node);
    }

    /** Ends the shape's last paragraph and its paragraphs. */
    public void closeShape() {
        closeParagraph();
        this.containers.remove(this.containers.size() - 1);
    }

    /** The handler of the shape group being read, when it is the current handler; else null. */
    ShapeHandler shapeHandler() {
        HandlerFrame frame = this.context.handlerStack.current();
        return frame != null && frame.handler instanceof ShapeHandler ? (ShapeHandler) frame.handler : null;
    }

    /** The text of a shape (\shptxt) goes into the shape. */
    void startShapeText() {
        ShapeHandler h = shapeHandler();
        if (h != null && h.inShape && top() != h.shape) {
            this.shapeNesting.enter();
            enterShape(h.shape);
        }
    }

    public void endTextGroup() {
        ShapeHandler h = shapeHandler();
        if (h != null && top() == h.shape) {
            closeShape();
            this.shapeNesting.leave();
        }
    }

    /** The anchor of a floating shape goes in the paragraph at the current position. */
    public void insertAnchor() {
        this.paragraph.appendChild(shapeHandler().shape);
    }

    /** The shape takes the character properties of its anchor. */
    public void finishAnchor() {
        takeRunFormat(shapeHandler().shape);
    }

    /** Places a node that is not text (a range marker, a field, a math object) in the open paragraph. */
    public void add(Node node) {
        openParagraph().appendChild(node);
    }

    /** Text written for a field instruction, until takeText takes it. */
    public final StringBuilder fieldText = new StringBuilder();

    public void write(String text) {
        this.fieldText.append(text);
    }

    public String takeText() {
        String text = this.fieldText.toString();
        this.fieldText.setLength(0);
        return text;
    }
}
