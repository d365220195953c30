package common;

/** A size packed in a long: the width's float bits low, the height's high. */
public final class SizeF {
   public static float height(long size) {
      return MapUtil.highBitsToFloat(size);
   }
}
