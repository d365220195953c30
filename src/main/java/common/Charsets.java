package common;

/** Code pages under the name the data-source reader uses. */
public final class Charsets {
    public static util.Charsets forCodePage(int codePage) {
        return util.Charsets.forCodePage(codePage);
    }
}
