package text;

// How numbers are written.
public class NumberStyle {
}
