package doc;

// A body's items and the length of its text.
public class BodyState {
    public Object items = new java.util.ArrayList();
    public int textLength;
}
