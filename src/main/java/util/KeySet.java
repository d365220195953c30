package util;

// A set of pair keys.
public class KeySet extends java.util.HashSet<rtf.PairKey> {
}
