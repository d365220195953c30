package core;

import java.util.LinkedHashMap;

/** One XML part of a package, with its relationships by id. */
public class PackagePart {
    public final String partName;
    public final String xml;
    public final Relationships relationships = new Relationships();

    public PackagePart(String partName, String xml) {
        this.partName = partName;
        this.xml = xml;
    }

    public static final class Relationships {
        public final LinkedHashMap<String, PartInfo> map = new LinkedHashMap<>();
    }
}
