package rtf;

/** Paragraph properties that a handler without paragraphs hands out and drops. */
public final class StateProps extends PropertyBag {
}
