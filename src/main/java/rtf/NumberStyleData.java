package rtf;

/** One field mapping of a mail-merge data source (\mmodsofldmpdata). */
public final class NumberStyleData {
    /** 0 for \mmfttypenull, 1 for the other field types. */
    public int fieldType;
    public int column;
    public int dynamicAddress;
    public int languageId;
    public String name;
    public String mappedName;
}
