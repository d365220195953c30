package rtf;

/** Two values; a revision record holds the author first and the date second. */
public class ValuePair {
    public Object first;
    public Object second;
}
