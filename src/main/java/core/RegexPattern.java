package core;

import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    // The first match in input; an empty match object when there is none.
    public RegexMatch match(String input) {
        java.util.regex.Matcher m = this.pattern.matcher(input);
        return new RegexMatch(m.find() ? m.group() : null);
    }
}
