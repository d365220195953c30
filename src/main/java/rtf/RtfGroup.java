package rtf;

/** A bag of section (or note) properties. */
public class RtfGroup extends PropertyBag {
}
