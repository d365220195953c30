package rtf;

/** Marker tested by RtfBaseHandler.isSpecialHandler. */
public interface SpecialHandler {
}
