package rtf;

/** A bag of paragraph properties. */
public class Settings extends PropertyBag {
}
