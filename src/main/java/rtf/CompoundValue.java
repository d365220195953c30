package rtf;

/** A property value made of parts under int keys, such as a border. */
public class CompoundValue extends PropertyBag {
   public void copyFrom(CompoundValue other) {
      this.map.clear();
      this.map.putAll(other.map);
   }
}
