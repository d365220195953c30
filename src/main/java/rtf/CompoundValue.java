package rtf;

/** A property value made of parts under int keys, such as a border. */
public class CompoundValue extends PropertyBag {
   public void copyFrom(CompoundValue other) {
      this.keys.clear();
      this.values.clear();
      this.keys.addAll(other.keys);
      this.values.addAll(other.values);
   }
}
