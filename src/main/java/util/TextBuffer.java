package util;

// Char storage; length is the number of chars in use.
public class TextBuffer {
    public char[] chars;
    public int length;
}
