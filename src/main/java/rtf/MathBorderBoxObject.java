package rtf;

/** A border box (\mborderBox): hidden sides and strikes. */
public final class MathBorderBoxObject extends MathObject {
}
