/*
 * Holds rich text as an array of per-character objects, fixed at construction, and answers
 * plain-text queries over it. getText joins every character's value into one string the first time
 * and caches it, and indexOf searches that string. replace and removeFirst load the text into a
 * DocumentContext, edit it there and return what build produces. parseText turns a String into one
 * CaseAwareChar per char, and trim copies the span between the first and last non-whitespace
 * characters.
 */
package rtf;

import java.util.ArrayList;
import java.util.Iterator;

public final class FormattedText implements common.RichText {
    /**
     * Shared instance that trim returns when the text holds only whitespace.
     */
    public static final FormattedText EMPTY = new FormattedText();

    public final common.TextChar[] chars;
    public ArrayList runs;
    /**
     * Filled by the first getText call and returned from then on; null means the string has not
     * been built yet.
     */
    public String cachedText;

    /**
     * Both accessors cast to CaseAwareChar, so an element of another TextChar type, which the
     * ArrayList constructor accepts, makes them throw ClassCastException; trim reads through runAt
     * as well.
     */
    @Override public final common.TextChar get(int index) { return runAt(index); }
    public final CaseAwareChar runAt(int index) { return (CaseAwareChar)this.chars[index]; }

    // Drops leading and trailing whitespace characters.
    public final FormattedText trim() {
        final common.TextChar[] chars = this.chars;
        // Empty text returns this same instance rather than EMPTY.
        if (chars.length == 0) return this;

        int first = -1;
        int last = -1;
        for (int index = 0; index < chars.length; index++) {
            if (!common.Chars.isWhitespace(runAt(index).ch)) {
                if (first == -1) {
                    first = index;
                    last = first;
                } else {
                    last = index;
                }
            }
        }

        // No non-whitespace character at all, as in "   ", gives EMPTY. Otherwise, for " ab "
        // first is 1 and last is 2, and the copy holds "ab".
        if (first == -1) return EMPTY;

        final ArrayList list = new ArrayList<>(0);
        for (; first <= last; first++) {
            common.Lists.add(list, runAt(first));
        }
        return new FormattedText(list);
    }

    public FormattedText(final CaseAwareChar... chars) {
        // The array is cloned so later writes to the caller's array do not reach this text.
        this.chars = chars.clone();
    }

    public FormattedText(final ArrayList arrayList) {
        // An element that is not a TextChar makes toArray throw ArrayStoreException.
        this.chars = (common.TextChar[]) arrayList.toArray(new common.TextChar[0]);
    }

    @Override public final int getLength() { return this.chars.length; }
    @Override public final Iterator iterator() { return new common.ArrayIterator(0, this.chars); }

    @Override public final String getText() {
        String cachedText = this.cachedText;
        if (cachedText != null) return cachedText;

        final StringBuilder builder = new StringBuilder(this.chars.length);
        for (final common.TextChar element : this.chars) {
            builder.append(element.charValue());
        }

        return this.cachedText = builder.toString();
    }

    @Override public final int indexOf(final String text) { return common.Strings.indexOf(5, this.getText(), text); }

    @Override
    public final common.RichText replace(final String find, final String replace) {
        final DocumentContext context = new DocumentContext(this);
        context.replace(find, replace);
        return context.build();
    }

    @Override
    public final common.RichText removeFirst() {
        final DocumentContext context = new DocumentContext(this);
        // Drops the character at index 0 from the context's list before building the result.
        common.Lists.removeRange(context.chars, 0, 1);
        return context.build();
    }

    public static FormattedText fromText(final String s) { return parseText(new DocumentFactory(), s); }

    public static FormattedText parseText(final DocumentFactory factory, final String s) {
        // Null input gives null; an empty string gives a new text of length zero, not EMPTY.
        if (s == null) return null;

        final ArrayList list = new ArrayList<>(s.length());
        for (int i = 0; i < s.length(); i++) {
            common.Lists.add(list, new CaseAwareChar(s.charAt(i), factory));
        }
        return new FormattedText(list);
    }
}
