package rtf;

// An inline content control: its state, its peer and its copy.
public interface TokenSource {
    boolean isChecked();

    int getValue();

    TokenSource getPeer();

    void setPeer(TokenSource peer);

    boolean isContentControl();

    TokenSource copy();
}
