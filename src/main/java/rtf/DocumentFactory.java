package rtf;

import java.util.Map;
import java.util.function.IntPredicate;

// The character property bag of a run.
public class DocumentFactory extends PropertyBag implements PropertyMap {
    public String symbolFont;

    public void applyTo(PropertyMap target, IntPredicate filter) {
        for (Map.Entry<Integer, Object> e : this.map.entrySet()) {
            if (filter == null || filter.test(e.getKey())) {
                target.set(e.getKey(), e.getValue());
            }
        }
    }

    public void setSymbolFont(String fontName) {
        this.symbolFont = fontName;
    }

    /** True for a TRUE-like value; false for TriState.FALSE, Boolean.FALSE or none. */
    public boolean isSet(int key) {
        Object v = get(key);
        return v == TriState.TRUE || Boolean.TRUE.equals(v);
    }

    public void set(boolean flag, Object value, int key) {
        if (flag) {
            put(key, value);
        }
    }

    public void setMathScript(int script) {
        put(720, script);
    }

    public void setMathStyle(int style) {
        put(730, style);
    }

    /** Copies these properties into the target bag. */
    public void apply(DocumentFactory target) {
        target.map.putAll(this.map);
    }

    /** The font name, as the ascii (230) and hAnsi (240) fonts. */
    public void setName(String name) {
        put(230, FieldInstruction.fromName(name));
        put(240, FieldInstruction.fromName(name));
    }

    public String getName() {
        Object font = get(230);
        return font == null ? null : ((FieldInstruction) font).getName();
    }
}
