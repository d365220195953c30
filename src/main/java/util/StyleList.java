package util;

/** The styles of a style sheet in reading order. */
public final class StyleList extends java.util.ArrayList<Object> {
}
