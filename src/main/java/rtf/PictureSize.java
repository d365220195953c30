package rtf;

/** A picture's size in pixels (or metafile units) and its resolution, read from the picture's header. */
public final class PictureSize {
    public int width;
    public int height;
    public double dpiX = 96;
    public double dpiY = 96;

    static int be16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | b[i + 1] & 0xFF;
    }

    static int be32(byte[] b, int i) {
        return be16(b, i) << 16 | be16(b, i + 2);
    }

    static int le16(byte[] b, int i) {
        return b[i] & 0xFF | (b[i + 1] & 0xFF) << 8;
    }

    static int le32(byte[] b, int i) {
        return le16(b, i) | le16(b, i + 2) << 16;
    }

    /** The size of a PNG, JPEG, BMP, GIF or metafile picture; no size for other data. */
    public static PictureSize of(byte[] b) {
        PictureSize s = new PictureSize();
        try {
            switch (common.ImageFormats.detectFormat(b)) {
                case common.ImageFormats.PNG:
                    s.set(be32(b, 16), be32(b, 20));
                    for (int i = 8; i + 20 < b.length && be32(b, i) >= 0; i += 12 + be32(b, i)) {
                        // pHYs in pixels per metre (unit 1)
                        if (be32(b, i + 4) == 0x70485973 && b[i + 16] == 1) {
                            s.setDpi(be32(b, i + 8) * 0.0254, be32(b, i + 12) * 0.0254);
                        }
                    }
                    break;
                case common.ImageFormats.JPEG:
                    for (int i = 2; i + 9 < b.length; i += 2 + be16(b, i + 2)) {
                        int m = b[i + 1] & 0xFF;
                        if (m == 0xE0 && b[i + 11] == 1) {
                            s.setDpi(be16(b, i + 12), be16(b, i + 14));
                        } else if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) {
                            s.set(be16(b, i + 7), be16(b, i + 5));
                            break;
                        }
                    }
                    break;
                case common.ImageFormats.BMP:
                    s.set(le32(b, 18), Math.abs(le32(b, 22)));
                    s.setDpi(le32(b, 38) * 0.0254, le32(b, 42) * 0.0254);
                    break;
                case common.ImageFormats.GIF:
                    s.set(le16(b, 6), le16(b, 8));
                    break;
                case common.ImageFormats.EMF:
                    // the frame in hundredths of a millimetre: 2540 to the inch
                    s.set(le32(b, 32) - le32(b, 24), le32(b, 36) - le32(b, 28));
                    s.setDpi(2540, 2540);
                    break;
                default:
                    if (common.ImageFormats.isWmf(b)) {
                        s.set((short) le16(b, 10) - (short) le16(b, 6), (short) le16(b, 12) - (short) le16(b, 8));
                        s.setDpi(le16(b, 14), le16(b, 14));
                    }
                    break;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // a truncated header gives what was read before it
        }
        return s;
    }

    void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A resolution of 0 is not given: the default 96 stays. */
    void setDpi(double x, double y) {
        if (x > 0 && y > 0) {
            this.dpiX = x;
            this.dpiY = y;
        }
    }

    public boolean hasSize() {
        return this.width > 0 && this.height > 0;
    }

    public double widthInPoints() {
        return this.width / this.dpiX * 72;
    }

    public double heightInPoints() {
        return this.height / this.dpiY * 72;
    }
}
