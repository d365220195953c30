package rtf;

/** A font reference by name; empty when the font is unknown. */
public class FieldInstruction {
    public final String name;

    public FieldInstruction(String name) {
        this.name = name == null ? "" : name;
    }

    public static FieldInstruction fromName(String name) {
        return new FieldInstruction(name);
    }

    public boolean isEmpty() {
        return this.name.isEmpty();
    }

    public String getName() {
        return this.name;
    }

    /** Whether the font is one of the document's double-byte (East Asian) fonts. */
    public static boolean usesComplexScript(FontRegistry registry, FieldInstruction font) {
        return !font.isEmpty() && registry.find(0, font.getName()).isDoubleByte;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldInstruction && ((FieldInstruction) o).name.equals(this.name);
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
