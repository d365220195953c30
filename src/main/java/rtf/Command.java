package rtf;

/** A destination: the group id its opening keyword stands for. */
public final class Command {
    public final int id;
    public final String word;

    public Command(int id, String word) {
        this.id = id;
        this.word = word;
    }
}
