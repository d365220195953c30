package rtf;

import java.util.Map;

/** What FramesetParser reads from: one reader for the whole frameset, and the part's relationship targets by id. */
public class FramesetSource {
    public final CompatibilityLog units = new CompatibilityLog();
    private final WordAttributeReader reader;
    private final Map<String, String> targets;

    public FramesetSource(WordAttributeReader reader, Map<String, String> targets) {
        this.reader = reader;
        this.targets = targets;
    }

    public WordAttributeReader reader() {
        return this.reader;
    }

    public String resolveTarget(String relationshipId) {
        return this.targets.get(relationshipId);
    }
}
