package rtf;

/** A handler that owns the bags the character and paragraph readers write into. */
public interface Handler {
    DocumentFactory currentProperties();

    PropertyBag createSettings();
}
