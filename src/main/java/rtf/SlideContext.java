package rtf;

public class SlideContext {
    public final ItemList taskPanes = new ItemList();
}
