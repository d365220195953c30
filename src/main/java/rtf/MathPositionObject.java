package rtf;

/** A bar (\mbar): its position. */
public final class MathPositionObject extends MathObject {
    @Override
    public int getTypeId() {
        return 3;
    }
}
