package rtf;

import java.util.ArrayList;

/** An Office data source of a mail merge (\mmodso): its connection, field mappings and recipients. */
public final class FieldFlags {
    public char columnDelimiter;
    public int sourceType;
    public int header;
    public String source = "";
    public String connection;
    public String query;
    public final ArrayList<NumberStyleData> fieldMappings = new ArrayList<>();
    public final Buffer<TextStyleData> records = new Buffer<>();
}
