package common;

// One character of a rich text.
public interface TextChar {
    char charValue();
}
