package rtf;

/** The document's mail-merge settings (\mailmerge). */
public final class FieldProperties {
    public int mainType;
    public int dataType;
    public int destination;
    public boolean linkToQuery;
    public boolean blankLinks;
    public boolean attach;
    public boolean showData;
    public int recurrence;
    public int errors;
    /** The connection string (\mmconnectstr, or its UTF-16 data). */
    public String dataSource = "";
    public String header;
    public String address;
    /** The data source name (\mmdatasource). */
    public String dataSourceName;
    public String mailSubject;
    public String sql;
    /** The Office data source (\mmodso); each \mmodso group starts a new one. */
    public FieldFlags flags;
}
