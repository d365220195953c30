package common;

/**
 * Picture formats by their signatures. The codes are this library's own; PictureDestination
 * tests 9 (a metafile, whose \picw and \pich are in hundredths of a millimetre) and 3 (data of no
 * known format).
 */
public final class ImageFormats {
    public static final int UNKNOWN = 3;
    public static final int EMF = 2;
    public static final int PNG = 6;
    public static final int JPEG = 5;
    public static final int BMP = 7;
    public static final int GIF = 8;
    public static final int WMF = 9;

    static int u16(byte[] b, int i) {
        return i + 1 < b.length ? b[i] & 0xFF | (b[i + 1] & 0xFF) << 8 : -1;
    }

    static int u32(byte[] b, int i) {
        return u16(b, i) | u16(b, i + 2) << 16;
    }

    public static int detectFormat(byte[] data) {
        if (data.length > 8 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return PNG;
        }
        if (data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            return JPEG;
        }
        if (data.length > 26 && data[0] == 'B' && data[1] == 'M') {
            return BMP;
        }
        if (data.length > 10 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return GIF;
        }
        if (isEmf(data)) {
            return EMF;
        }
        return isWmf(data) || isStandardWmf(data) ? WMF : UNKNOWN;
    }

    /** Reads past a 6-byte header whose bytes 4 and 5 hold the body length plus one. */
    public static void readHeader(MemoryStream stream) {
        stream.position = Math.min(6, stream.buffer.length);
    }

    /** A Windows metafile with its placeable header (key 9AC6CDD7). */
    public static boolean isWmf(byte[] data) {
        return data.length >= 22 && u32(data, 0) == 0x9AC6CDD7;
    }

    /** An enhanced metafile: record type 1 and the " EMF" signature at 40. */
    public static boolean isEmf(byte[] data) {
        return data.length >= 44 && u32(data, 0) == 1 && u32(data, 40) == 0x464D4520;
    }

    static boolean isStandardWmf(byte[] data) {
        int type = u16(data, 0);
        return (type == 1 || type == 2) && u16(data, 2) == 9 && (u16(data, 4) == 0x300 || u16(data, 4) == 0x100);
    }

    /** A metafile without a placeable header, read from the stream's position. */
    public static boolean isMetafile(MemoryStream stream) {
        byte[] rest = java.util.Arrays.copyOfRange(stream.buffer, stream.position, stream.buffer.length);
        return isStandardWmf(rest) || isEmf(rest);
    }

    /** A copy of the placeable metafile with the size in its bounding box and units per inch. */
    public static byte[] withPhysicalSize(byte[] wmf, PhysicalSize size) {
        byte[] out = wmf.clone();
        BinaryWriter w = new BinaryWriter(new MemoryStream(out, true), 0);
        w.stream.position = 6;
        w.writeShort((short) 0);
        w.writeShort((short) 0);
        w.writeShort((short) size.width);
        w.writeShort((short) size.height);
        w.writeShort((short) size.unitsPerInch);
        // the checksum is the XOR of the ten words before it
        int sum = 0;
        for (int i = 0; i < 20; i += 2) {
            sum ^= u16(out, i);
        }
        w.stream.position = 20;
        w.writeShort((short) sum);
        return out;
    }
}
