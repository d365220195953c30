package rtf;

/**
 * A destination: the group id its opening keyword stands for. The files read the id as id, code
 * and kind.
 */
public final class Command {
    public final int id;
    public final int code;
    public final int kind;
    public final String word;

    public Command(int id, String word) {
        this.id = this.code = this.kind = id;
        this.word = word;
    }
}
