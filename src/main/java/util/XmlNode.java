/*
 * A node seen only through its name and value, both as strings.
 */
package util;

public interface XmlNode {
    String name();

    String value();
}
