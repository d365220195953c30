package rtf;

/** The style the style sheet handler is reading. */
public final class StyleEntry extends StyleState {
}
