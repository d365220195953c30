package util;

// Base of visitors; kind says what the visitor is for.
public abstract class BaseVisitor {
    public final int kind;

    public BaseVisitor(int kind) {
        this.kind = kind;
    }
}
