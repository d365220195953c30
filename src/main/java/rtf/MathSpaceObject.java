package rtf;

/** A fraction (\mf): its type (MathValueMaps.types). */
public final class MathSpaceObject extends MathObject {
}
