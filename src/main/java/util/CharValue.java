package util;

// A character that keeps its formatting through case changes.
public interface CharValue extends common.TextChar {
    CharValue toUpperCase();

    char getChar();

    CharValue toLowerCase();

    @Override
    default char charValue() {
        return getChar();
    }
}
