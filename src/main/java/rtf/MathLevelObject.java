package rtf;

/** An argument (\me, \mnum, ...): its size level (\margSz), -2 to 2. */
public final class MathLevelObject extends MathObject {
    public int level;
}
