package rtf;

/** A group character (\mgroupChr): its character, position and vertical alignment. */
public final class MathCharObject extends MathObject {
    @Override
    public int getTypeId() {
        return 15;
    }
}
