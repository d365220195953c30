package rtf;

/** A handler on the reader's handler stack, with the scope of the group that created it. */
public final class HandlerFrame {
    public final RtfBaseHandler handler;
    public final ControlScope destination;

    public HandlerFrame(RtfBaseHandler handler, ControlScope destination) {
        this.handler = handler;
        this.destination = destination;
    }
}
