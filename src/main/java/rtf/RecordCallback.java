package rtf;

import util.DocReader;

/** Reads the record entry at the reader's position. */
public interface RecordCallback
{
	void readRecord(DocReader reader, int ctr, int id);
}
