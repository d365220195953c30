/*
 * Wraps a Java charset chosen from a Windows code page number and uses it to turn bytes into
 * strings and back. forCodePage builds the charset name, and a page Java cannot load falls back to
 * windows-1252.
 */
package util;

import java.nio.charset.Charset;

/** A Windows code page as a Java charset; an unknown page reads as 1252. */
public final class Charsets {
    public final Charset charset;

    public Charsets(Charset charset) {
        this.charset = charset;
    }

    public static Charsets forCodePage(int codePage) {
        // Pages 874 and 932 through 950 take the MS prefix and any other unlisted page takes Cp,
        // so 1251 becomes Cp1251.
        String name = codePage == 1200 ? "UTF-16LE" : codePage == 65001 ? "UTF-8" : codePage == 10000 ? "x-MacRoman" : codePage == 874 || codePage >= 932 && codePage <= 950 ? "MS" + codePage : "Cp" + codePage;
        try {
            return new Charsets(Charset.forName(name));
        } catch (RuntimeException e) {
            return new Charsets(Charset.forName("windows-1252"));
        }
    }

    public static Charsets byCodePage(int codePage) { return forCodePage(codePage); }

    public String decode(byte[] bytes) {
        return new String(bytes, this.charset);
    }

    public byte[] encode(String text) {
        return text.getBytes(this.charset);
    }
}
