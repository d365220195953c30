package rtf;

/** An n-ary operator (\mnary): its character, limit location, grow and hidden limits. */
public final class MathStyleObject extends MathObject {
    @Override
    public int getTypeId() {
        return 21;
    }

    public void setLimitLocation(int value) {
        setProperty(true, value, 15480);
    }

    public void setChar(char c) {
        setProperty(true, c, 15280);
    }
}
