/*
 * Reports the fixed type identifier 22 for every instance of this math object kind.
 */
package rtf;

public final class FixedTypeIdHandler extends MathObject {
    @Override
    public final int getTypeId() {
        return 22;
    }
}
