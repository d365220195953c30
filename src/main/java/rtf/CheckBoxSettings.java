package rtf;

// A check box tag's settings: the symbols shown when checked and unchecked.
public class CheckBoxSettings extends TagSettings {
    public CheckBoxSymbol checked;
    public CheckBoxSymbol unchecked;
}
