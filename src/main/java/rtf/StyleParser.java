package rtf;

/** Stand-in. style:style elements: this reader keeps data styles only, so it reports and passes over them. */
public final class StyleParser {
    public static void parse(UserFieldContext context, boolean isAutomaticStyle) {
        context.report(256, "style", true);
        context.reader.skip();
    }
}
