package common;

public interface XmlElement {
    /** Local tag name, without prefix. */
    String getName();
}
