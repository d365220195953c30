package common;

/** The attribute an XML reader is on: local name and value. */
public interface AttributeCursor {
    String getName();

    String getValue();
}
