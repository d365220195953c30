package rtf;

import java.util.ArrayList;

/** A list that grows at its end. */
public final class Buffer<T> extends ArrayList<T> {
}
