package util;

import java.util.concurrent.atomic.AtomicLong;

/** Ids unique in this process, increasing from 1. */
public final class UniqueIds {
   private static final AtomicLong LAST = new AtomicLong();

   public static long next() {
      return LAST.incrementAndGet();
   }
}
