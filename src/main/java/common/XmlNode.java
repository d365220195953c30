package common;

/** The item an XML reader is on: local name, attribute value, element text. */
public interface XmlNode {
    String name();

    String value();

    String text();
}
