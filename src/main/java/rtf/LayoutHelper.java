package rtf;

import java.util.Map;
import java.util.Objects;

public final class LayoutHelper {
    /**
     * True when every property the run sets has the value it would take anyway: the paragraph's
     * value, or without one the global default. Such a run needs no formatting of its own.
     */
    public static boolean matchesDefault(TreeNode run, ParagraphNode paragraph) {
        for (Map.Entry<Integer, Object> e : run.properties.map.entrySet()) {
            Integer id = e.getKey();
            Object inherited = paragraph != null && paragraph.properties.contains(id) ? paragraph.properties.get(id) : AttributeStore.defaults.defaultFor(id);
            if (!Objects.equals(e.getValue(), inherited)) {
                return false;
            }
        }
        return true;
    }
}
