package rtf;

/** A property value made of parts under int keys, such as a border. */
public class CompoundValue extends PropertyBag {
   public void copyFrom(CompoundValue other) {
      this.map.clear();
      this.map.putAll(other.parts());
   }

   // The parts under their keys.
   public java.util.Map<Integer, Object> parts() {
      return this.map;
   }
}
