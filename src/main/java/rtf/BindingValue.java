package rtf;

/** A data binding of a drawing, stored under its name. */
public class BindingValue implements Cloneable {
   public String name;

   public BindingValue copy() {
      try {
         return (BindingValue)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
