package util;

// The number or bullet of a list item.
public class MarkerNode {
}
