package rtf;

import util.DocReader;

/** Base of the readers of index entries; record indexes count from dataOffset. */
public abstract class RecordBase
{
	public final DocReader reader;
	public int dataOffset;

	protected RecordBase(DocReader reader)
	{
		this.reader = reader;
	}
}
