package rtf;

import java.util.function.IntPredicate;

/** Properties by integer key. */
public interface PropertyMap {
    void set(int key, Object value);

    /** Copies the entries the filter accepts (all when it is null) into target. */
    void applyTo(PropertyMap target, IntPredicate filter);
}
