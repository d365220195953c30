/*
 * Checks that RecordReader.readRecord reads one fixed-size entry, finds its record through the
 * entry's index, hands the counter, id and record to the sink, and leaves the stream just past the
 * entry. The reader helper lays out a 37-byte stream of entries followed by record data, and each
 * test follows one or more readRecord calls. The sink appends to the shared seen list, so results
 * can be compared in call order.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import util.DocReader;
import util.OpenOptions;

public class RecordReaderTest {
    private final List<Object> seen = new ArrayList<>();

    // Two 13-byte Word 97 entries (index 2, then 0) and at 26 + 2 * 2 a record of type 5.
    private RecordReader reader(int fileType) {
        DocReader docReader = new DocReader(new OpenOptions(0), 1);
        byte[] b = new byte[37];
        b[0] = 2;
        byte[] record = { 3, 5, 0, 3, 0x24, 1, 0 };
        // The 7 record bytes start at offset 30, which is dataOffset 26 plus 2 * 2 for index 2.
        System.arraycopy(record, 0, b, 30, record.length);
        docReader.source.write(b, 0, b.length);
        // Rewinding matters because write leaves the position at 37, and readRecord reads the
        // entry from the current position.
        docReader.source.setPosition(0);
        RecordReader rr = new RecordReader(docReader);
        rr.fileType = fileType;
        rr.dataOffset = 26;
        // Each record becomes "counter/id/type/length", so one string captures everything the sink
        // received.
        rr.sink = (ctr, id, data) -> seen.add(ctr + "/" + id + "/" + data.type + "/" + data.data.length);
        return rr;
    }

    @Test
    public void entriesHandTheSinkTheirRecords() {
        RecordReader rr = reader(193);
        rr.readRecord(rr.reader, 7, 9);
        assertEquals(13, rr.reader.stream.position());
        rr.readRecord(rr.reader, 8, 10);
        assertEquals(26, rr.reader.stream.position());
        // The first entry, with index 2, yields type 5 with 4 data bytes; the second, with index
        // 0, yields an empty record of type 0.
        assertEquals(List.of("7/9/5/4", "8/10/0/0"), seen);
    }

    @Test
    public void streamEndsAfterTheEntry() {
        // Word 6 entries have a 6-byte header.
        RecordReader rr = reader(101);
        rr.readRecord(rr.reader, 1, 1);
        assertEquals(7, rr.reader.stream.position());
        rr = reader(193);
        rr.sink = (ctr, id, data) -> { throw new IllegalStateException("sink"); };
        try {
            rr.readRecord(rr.reader, 1, 1);
            fail();
        } catch (IllegalStateException e) {
            // The position is already past the 13-byte entry when the sink throws, so a failing
            // sink cannot leave the reader in the middle of an entry.
            assertEquals(13, rr.reader.stream.position());
        }
    }
}
