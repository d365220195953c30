/*
 * Handles one record whose first byte indexes a binary-data table. Header length is 6 for legacy
 * file types and 12 otherwise. A nonzero index seeks into the table at dataOffset + index * 2 and
 * parses RtfBinaryData, while zero yields empty data. The result goes to sink together with ctr
 * and id.
 */
package rtf;

import util.ByteSource;
import util.DocReader;

public final class RecordReader extends RecordBase implements RecordCallback {
    public RecordReader(DocReader docReader) {
        super(docReader);
    }

    @Override
    public void readRecord(DocReader reader, int ctr, int id) {
        ByteSource stream = reader.stream;
        int fileType = this.fileType;
        int headerLength = WordVersion.isLegacy(fileType) ? 6 : 12;
        int dataIndex = reader.readByte() & 0xff;
        stream.seek(1, headerLength);
        // This is the position after the header, and finally restores it. The caller then
        // continues from the same place even if parsing or the sink throws.
        long position = stream.position();
        RtfBinaryData data;
        try {
            if (dataIndex != 0) {
                // For example, index 3 reads from dataOffset + 6.
                stream.seek(0, this.dataOffset + dataIndex * 2);
                data = RtfBinaryData.read(reader, true, fileType);
            } else {
                data = new RtfBinaryData();
            }
            sink.accept(ctr, id, data);
        } finally {
            stream.seek(0, position);
        }
    }

    public int fileType;
    public Sink sink;
}
