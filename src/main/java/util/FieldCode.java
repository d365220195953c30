package util;

// A colour to evaluate, given as a 32-bit ARGB value.
public class FieldCode {
    public final int argb;

    public FieldCode(int argb) {
        this.argb = argb;
    }
}
