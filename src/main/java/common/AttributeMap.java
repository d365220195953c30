package common;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Attributes by name, in the order they were put. */
public class AttributeMap extends LinkedHashMap<String, Object> {
   // The position of the attribute, or -1 when it is absent.
   public int indexOf(String name) {
      return new ArrayList<>(this.keySet()).indexOf(name);
   }
}
