package rtf;

/** Takes the records that a RecordReader reads; the library's caller supplies it. */
public interface Sink
{
	void accept(int ctr, int id, RtfBinaryData data);
}
