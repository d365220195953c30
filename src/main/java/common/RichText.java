package common;

import java.util.Iterator;

// Text whose characters carry formatting; editing gives a new text.
public interface RichText {
    TextChar get(int index);

    int getLength();

    Iterator iterator();

    String getText();

    int indexOf(String text);

    RichText replace(String find, String replace);

    RichText removeFirst();
}
