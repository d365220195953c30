package rtf;

// A field that calculates its result.
public interface Evaluable {
    Field calculate();
}
