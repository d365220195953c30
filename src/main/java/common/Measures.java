package common;

/** A keyword-to-value table looked up with a default. */
public class Measures extends util.KeywordMap {
    public Measures(String[] names) {
        super(names);
    }

    public int find(int defaultValue, String name) { return lookup(defaultValue, name); }
}
