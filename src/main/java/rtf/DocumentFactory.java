package rtf;

public class DocumentFactory extends PropertyMap {
    public String symbolFont;

    public void setSymbolFont(String fontName) {
        this.symbolFont = fontName;
    }
}
