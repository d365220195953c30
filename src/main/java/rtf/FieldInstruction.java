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

    // The name that the font's id stands for in the context; else the instruction, else the
    // default name.
    public static String formatName(FieldInstruction f, Map<Integer, String> context, String instruction, String defaultName) {
        String name = context.get(f.getId());
        return name != null ? name : util.Strings.isNotEmpty(instruction) ? instruction : defaultName;
    }
}
