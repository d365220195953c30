package rtf;

/** A drawing specification. */
public class Spec {
}
