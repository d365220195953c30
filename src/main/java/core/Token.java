/*
 * Gives a token's name and its text, both as strings.
 */
package core;

public interface Token {
    String name();

    String text();
}
