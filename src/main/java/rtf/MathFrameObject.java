package rtf;

/** A sub-superscript (\msSubSup): whether its scripts are aligned. */
public final class MathFrameObject extends MathObject {
}
