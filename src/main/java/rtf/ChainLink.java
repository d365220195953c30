package rtf;

/** A link of a doubly linked chain. */
public class ChainLink<T> {
   public T next;
   public T previous;
}
