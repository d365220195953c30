package core;

public final class RegexMatch {
    public final String text;

    public RegexMatch(String text) {
        this.text = text;
    }

    // Number of groups matched: 0 when nothing matched.
    public int size() {
        return this.text == null ? 0 : 1;
    }

    public String value() {
        return this.text == null ? "" : this.text;
    }
}
