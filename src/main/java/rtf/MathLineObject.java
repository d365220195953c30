package rtf;

/** A radical (\mrad): whether its degree is hidden. */
public final class MathLineObject extends MathObject {
}
