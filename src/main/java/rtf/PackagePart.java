/*
 * Names a part of a package and holds its OpenOptions. Checks.checkNotNull rejects a null name,
 * and the one-argument constructor supplies new OpenOptions(0).
 */
package rtf;

import util.Checks;
import util.KeywordIndex;
import util.OpenOptions;

public final class PackagePart {
    // Fields
    public static final KeywordIndex extensions = new KeywordIndex(
                    new String[]{".xml", ".rdf", ".png"});
    public final OpenOptions data;
    public final String name;
    // Methods
    public PackagePart(String name) {
        this(name, new OpenOptions(0));
    }
    public PackagePart(String name, OpenOptions data) {
        Checks.checkNotNull(name, "PackagePart.Name");
        this.name = name;
        this.data = data;
    }
}
