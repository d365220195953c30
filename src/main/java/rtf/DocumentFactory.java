package rtf;

import java.util.Map;
import java.util.function.IntPredicate;

// The character property bag of a run.
public class DocumentFactory extends PropertyBag implements PropertyMap {
    public String symbolFont;

    public void set(int key, Object value) {
        put(key, value);
    }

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
}
