package rtf;

/** A delimiter (\md): begin, separator and end characters, grow and shape. */
public final class MathGrowObject extends MathObject {
    @Override
    public int getTypeId() {
        return 6;
    }

    public void setBeginChar(char c) {
        setProperty(true, c, 15180);
    }

    public void setSeparatorChar(char c) {
        setProperty(true, c, 15190);
    }

    public void setEndChar(char c) {
        setProperty(true, c, 15200);
    }
}
