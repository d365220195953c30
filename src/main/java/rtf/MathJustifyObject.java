package rtf;

/** An equation array (\meqArr): base justification and row spacing. */
public final class MathJustifyObject extends MathObject {
    @Override
    public int getTypeId() {
        return 9;
    }
}
