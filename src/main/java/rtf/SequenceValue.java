package rtf;

// A number of a SEQ sequence.
public class SequenceValue {
    public final int value;

    public SequenceValue(int value) {
        this.value = value;
    }
}
