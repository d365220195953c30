package rtf;

public final class CoordinateSpaces {
    /** A size in points (packed as common.SizeF) in the units of the group; unchanged outside a group. */
    public static long toLocal(long size, BaseShape group) {
        float w = Float.intBitsToFloat((int) size);
        float h = common.SizeF.height(size);
        long space = group == null ? 0 : group.coordinateSize;
        if (space == 0 || group.getWidth() <= 0 || group.getHeight() <= 0) {
            return size;
        }
        return common.SizeF.pack((float) (w * (int) space / group.getWidth()), (float) (h * (int) (space >> 32) / group.getHeight()));
    }
}
