package rtf;

// A symbol of a check box.
public class CheckBoxSymbol {
    public char symbol;

    public CheckBoxSymbol(char symbol) {
        this.symbol = symbol;
    }
}
