package rtf;

/** Stand-in. List styles: this reader keeps data styles only, so it reports and passes over them. */
public final class ListStyleParser {
    public static void parse(UserFieldContext context, String elementName, boolean isAutomaticStyle) {
        context.report(256, elementName, true);
        context.reader.skip();
    }
}
