package rtf;

/** A math paragraph (\moMathPara): its justification (\mjc). */
public final class MathFlagObject extends MathObject {
}
