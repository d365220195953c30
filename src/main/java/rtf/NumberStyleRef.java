package rtf;

// A reference to a number style.
public class NumberStyleRef {
}
