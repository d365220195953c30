package rtf;

/** A table row. */
public class RowNode {
   public PropertyBag rowProperties;
}
