package rtf;

/** A box (\mbox): operator emulation, breaks and alignment. */
public final class MathBreakObject extends MathObject {
    @Override
    public int getTypeId() {
        return 5;
    }
}
