/*
 * A word lookup built from the given words on top of common.KeywordIndex.
 */
package util;

public class KeywordTable extends common.KeywordIndex {
    public KeywordTable(String[] words) {
        super(words);
    }
}
