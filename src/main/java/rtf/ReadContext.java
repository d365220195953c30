package rtf;

import java.util.ArrayDeque;
import java.util.HashMap;

/** Reads the parts of a package: the parts by name and a stack of the parts being read. */
public class ReadContext {
    public final SlideContext slide;
    public final HashMap<String, core.PackagePart> parts = new HashMap<>();
    private final ArrayDeque<TokenReader> open = new ArrayDeque<>();
    public int skippedParts;

    /** The first part is the one being read. */
    public ReadContext(SlideContext slide, core.PackagePart... parts) {
        this.slide = slide;
        for (core.PackagePart part : parts) {
            this.parts.put(part.partName, part);
        }
        this.open.push(new TokenReader(parts[0]));
    }

    public core.PackagePart currentPart() {
        return this.open.peek().part;
    }

    public TokenReader reader() {
        return this.open.peek();
    }

    /** Opens the part a RelationKeys key names and reads it; null, with nothing opened, when there is none. */
    public TokenReader openPart(Object owner, String key) {
        int hash = key.lastIndexOf('#');
        core.PackagePart source = this.parts.get(key.substring(0, hash));
        int kind = Integer.parseInt(key.substring(hash + 1));
        if (source != null) {
            for (core.PartInfo info : source.relationships.map.values()) {
                if (info.kind == kind && !info.hidden && this.parts.containsKey(info.target)) {
                    return push(info.target);
                }
            }
        }
        return null;
    }

    /** Opens the web-extension part that the current part relates to by relId. */
    public TokenReader openWebExtension(String relId) {
        return push(currentPart().relationships.map.get(relId).target);
    }

    /** Notes a related part that is passed over unopened. */
    public void skipPart() {
        this.skippedParts++;
    }

    /** Ends reading the part opened last. */
    public void finishPart() {
        this.open.pop();
    }

    private TokenReader push(String partName) {
        TokenReader reader = new TokenReader(this.parts.get(partName));
        this.open.push(reader);
        return reader;
    }
}
