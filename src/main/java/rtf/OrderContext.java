package rtf;

/** The context two ranges are ordered in. */
public class OrderContext {
}
