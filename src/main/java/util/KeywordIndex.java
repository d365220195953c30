package util;

// Positions of keywords in a fixed list.
public class KeywordIndex {
    public final java.util.HashMap<String, Integer> positions = new java.util.HashMap<>();

    public KeywordIndex(String[] words) {
        for (int i = 0; i < words.length; i++) this.positions.putIfAbsent(words[i], i);
    }

    // The word's position, or -1.
    public int indexOf(String word) {
        return this.positions.getOrDefault(word, -1);
    }
}
