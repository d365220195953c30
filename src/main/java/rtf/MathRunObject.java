package rtf;

/** A math object in the document (node type 35); the objects inside it are its children. */
public class MathRunObject extends CompositeNode {
    public final MathObject mathObject;
    /** Character properties the math reader's writer sets (\mctrlPr, line breaks). */
    public final DocumentFactory currentProperty = new DocumentFactory();

    public MathRunObject(MathObject mathObject) {
        this.mathObject = mathObject;
    }

    @Override
    public int getType() {
        return 35;
    }

    /** At the start of a math object group: its object goes into the enclosing one, or the paragraph, and is current. */
    static void open(Context context, int group) {
        MathObject object = MathObject.create(group);
        if (object == null) {
            return;
        }
        MathRunObject node = new MathRunObject(object);
        if (context.stack.isEmpty()) {
            context.builder.add(node);
        } else {
            context.stack.current().appendChild(node);
        }
        context.stack.push(node);
    }

    static void close(Context context, int group) {
        if (MathObject.create(group) != null) {
            context.stack.pop();
        }
    }
}
