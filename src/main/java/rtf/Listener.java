package rtf;

// Listens to the sequences of an update context.
public class Listener {
    public final SequenceContext context;

    public Listener(SequenceContext context) {
        this.context = context;
    }
}
