package rtf;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntPredicate;

/** Properties by integer key. */
public class PropertyMap {
    public final LinkedHashMap<Integer, Object> entries = new LinkedHashMap<>();

    public void set(int key, Object value) {
        this.entries.put(key, value);
    }

    /** Copies the entries the filter accepts (all when it is null) into target. */
    public void applyTo(PropertyMap target, IntPredicate filter) {
        for (Map.Entry<Integer, Object> e : this.entries.entrySet()) {
            if (filter == null || filter.test(e.getKey())) {
                target.set(e.getKey(), e.getValue());
            }
        }
    }
}
