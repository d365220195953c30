package common;

import java.util.HashMap;

/** Position of each word in a fixed word list; -1 for a word that is not listed (or null). */
public class KeywordIndex {
    private final HashMap<String, Integer> positions = new HashMap<>();

    public KeywordIndex(String[] words) {
        // A null entry is a hole: its position is not matched by any word.
        for (int i = words.length - 1; i >= 0; i--) {
            if (words[i] != null) {
                this.positions.put(words[i], i);
            }
        }
    }

    public int indexOf(String word) {
        Integer position = word == null ? null : this.positions.get(word);
        return position == null ? -1 : position;
    }
}
