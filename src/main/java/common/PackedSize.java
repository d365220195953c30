package common;

/** A size packed in a long, as SizeF packs it. */
public final class PackedSize {
    public static long pack(float width, float height) {
        return SizeF.pack(width, height);
    }

    public static float height(long size) {
        return SizeF.height(size);
    }
}
