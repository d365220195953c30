/*
 * Compiles once with java.util.regex flags, then tests each text against the whole pattern rather
 * than searching within it.
 */
package common;

import java.util.regex.Pattern;

public class Regex {
    private final Pattern pattern;

    public Regex(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** True when the whole text matches. */
    public boolean matches(String text) {
        return this.pattern.matcher(text).matches();
    }
}
