package rtf;

import java.util.LinkedHashMap;

/** The document's summary properties by name (Title, Author, Pages, CreateTime, ...). */
public class DocumentProperties extends LinkedHashMap<String, DocumentProperties.Property> {
    /** A summary property: a number, a text or a date. */
    public static final class Property {
        public Object value;

        public void set(int number) {
            this.value = number;
        }

        public void setText(String text) {
            this.value = text;
        }

        public void setDateTime(util.DateTimeValue date) {
            this.value = date;
        }
    }

    /** The property of that name, added when missing. */
    public Property get(String name) {
        return computeIfAbsent(name, k -> new Property());
    }

    public Object value(String name) {
        return get(name).value;
    }

    public void setEditMinutes(int minutes) { get("TotalEditingTime").set(minutes); }
    public void setTitle(String text) { get("Title").setText(text); }
    public void setSubject(String text) { get("Subject").setText(text); }
    public void setAuthor(String text) { get("Author").setText(text); }
    public void setKeywords(String text) { get("Keywords").setText(text); }
}
