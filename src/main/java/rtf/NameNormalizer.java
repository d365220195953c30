package rtf;

// Puts names into key form: each word's first letter upper case, the rest lower case.
public final class NameNormalizer {
    public static final NameNormalizer normalizer = new NameNormalizer();

    // The culture name is not used: the case mapping is culture-invariant.
    public String normalize(String name, String culture) {
        StringBuilder sb = new StringBuilder(name.length());
        boolean wordStart = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
            wordStart = Character.isWhitespace(c);
        }
        return sb.toString();
    }
}
