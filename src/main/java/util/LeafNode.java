package util;

// A piece of content in a list item.
public class LeafNode {
}
