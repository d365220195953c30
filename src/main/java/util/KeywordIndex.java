package util;

// Positions of keywords in a fixed list.
public class KeywordIndex extends common.KeywordIndex {
    public KeywordIndex(String[] words) {
        super(words);
    }
}
