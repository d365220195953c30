package rtf;

/** Defaults of new shapes: text boxes are filled white. */
public final class DefaultShapeStyle {
    public static final core.FieldCode defaultColor = core.FieldCode.WHITE;
}
