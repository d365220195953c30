package rtf;

/** A container of the older binary format: it makes the linked block of its shape. */
public interface LegacyContainer {
    LinkedObjectBlock createBlock();

    /** The container's link, or null. */
    Object getLink();
}
