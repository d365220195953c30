package rtf;

/** An accent (\macc): its character. */
public final class MathFenceObject extends MathObject {
    @Override
    public int getTypeId() {
        return 2;
    }

    public void setChar(char c) {
        setProperty(true, c, 15280);
    }
}
