/*
 * Parses the RTF file named by the first argument and prints its code page, default font,
 * language, variables and properties, then each section's and paragraph's text and property maps,
 * and any unknown control words.
 */
package rtf;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The library's example: reads the RTF file named on the command line and prints what it holds. */
public final class RtfExample {
    public static void main(String[] args) throws Exception {
        Context context = new Context();
        // ISO-8859-1 maps each byte to one char, and raw=true lets the reader decode bytes above
        // 127 through the document's code page.
        context.parser.parse(new String(Files.readAllBytes(Paths.get(args[0])), "ISO-8859-1"), true);
        Document document = context.document;
        System.out.println("code page " + context.defaults.codePage + ", default font " + context.defaults.defaultFont + ", language " + context.defaults.language);
        document.variables.forEach((name, value) -> System.out.println("variable " + name + " = " + value));
        document.props.forEach((name, p) -> System.out.println(name + ": " + p.value));
        for (ParagraphContainer section : document.getSections()) {
            System.out.println("section " + section.properties.map);
            for (RunNode p : section.paragraphs()) {
                System.out.println("  " + p.getText() + "  " + p.properties.map);
            }
        }
        if (!context.unknownWords.isEmpty()) {
            System.out.println("unknown words " + context.unknownWords);
        }
    }
}
