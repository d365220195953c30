package core;

import java.util.Iterator;

/** Iterates the values of a ValueMap through source. */
public class ValueCursor implements Iterator {
   public final Iterator source;

   public ValueCursor(Iterator source) {
      this.source = source;
   }

   public boolean hasNext() {
      return this.source.hasNext();
   }

   public Object next() {
      return this.source.next();
   }
}
