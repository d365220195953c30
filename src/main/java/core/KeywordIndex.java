/*
 * Reuses common.KeywordIndex's word-to-position lookup unchanged under this package.
 */
package core;

public class KeywordIndex extends common.KeywordIndex {
    public KeywordIndex(String[] words) {
        super(words);
    }
}
