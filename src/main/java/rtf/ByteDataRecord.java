package rtf;

import common.BitUtil;
import java.util.Arrays;

/** A record holding bytes; records with equal bytes hash alike. */
public abstract class ByteDataRecord
{
	public byte[] data;

	protected ByteDataRecord(byte[] data)
	{
		this.data = data;
	}

	protected ByteDataRecord()
	{
		this(BitUtil.EMPTY);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.data);
	}
}
