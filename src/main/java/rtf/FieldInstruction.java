package rtf;

import java.util.Map;

// A font given by name, or by id.
public class FieldInstruction {
    public final String name;
    public Integer id;

    public FieldInstruction(String name) {
        this.name = name == null ? "" : name;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    // The name that the font's id stands for in names; else the instruction, else the
    // default name.
    public static String formatName(FieldInstruction f, Map<Integer, String> names, String instruction, String defaultName) {
        String name = names.get(f.getId());
        return name != null ? name : util.Strings.isNotEmpty(instruction) ? instruction : defaultName;
    }

    public static FieldInstruction fromName(String name) {
        return new FieldInstruction(name);
    }

    public boolean isEmpty() {
        return this.name.isEmpty() && this.id == null;
    }

    /** Whether the font is one of the document's double-byte (East Asian) fonts. */
    public static boolean usesComplexScript(FontRegistry registry, FieldInstruction font) {
        return !font.isEmpty() && registry.find(0, font.getName()).isDoubleByte;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldInstruction && ((FieldInstruction) o).name.equals(this.name) && java.util.Objects.equals(((FieldInstruction) o).id, this.id);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
