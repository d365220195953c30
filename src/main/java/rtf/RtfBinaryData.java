/*
 * Holds a typed byte payload and converts it to and from a length-prefixed form. read parses a
 * one-byte (short form) or two-byte length, then a two-byte type and the remaining payload bytes,
 * and writeTo emits the same fields in that order.
 */
package rtf;

import common.BitUtil;
import common.DocReader;

public final class RtfBinaryData
  extends ByteDataRecord
  implements Writable
{
	public int type;

	public RtfBinaryData(int type, byte[] data)
	{
		super(data);
		this.type = type;
	}
	public RtfBinaryData() { }

	public static RtfBinaryData read(DocReader reader, boolean shortForm, int version)
	{
		int length;
		if (shortForm)
		{
			int halfLength = reader.readByte() & 0xFF;
			if (halfLength == 0)
				length = (reader.readByte() & 0xFF) * 2;
			else
				length = halfLength * 2 - (!WordVersion.isNewFormat(version) ? 1 : 0);
		}
		else
			length = reader.readShort();

		int  type;
		int  contentLength;
		if (length > 0)
		{
			type = reader.readShort();
			// The length includes the two type bytes, so a length of 10 leaves 8 payload bytes; a
			// length of 1 or 2 leaves none, and the shared empty array is used.
			contentLength = length - 2;
		}
		else
		{
			type = 0;
			contentLength = 0;
		}
		byte[] pib = contentLength > 0
			? reader.readBytes(contentLength)
			: BitUtil.EMPTY;
		return new RtfBinaryData(type, pib);
	}

	@Override
	public final int serializedLength()
	{
		int l = data.length;
		// Payload plus three bytes, rounded up to even: 4 bytes give 8, and 5 bytes also give 8.
		if (BitUtil.isOdd(l += 3)) // add pad byte
			l++;
		return l;
	}

	@Override
	public final void writeTo(DocReader writer, boolean shortForm)
	{
		var pib = this.data;
		if (shortForm)
		{
			// An odd payload writes one count byte, (length+3)/2, so 5 gives 4; an even one writes
			// a zero byte and then (length+2)/2, so 4 gives 3.
			if (BitUtil.isOdd(pib.length))
				writer.writeByte((byte)((pib.length + 3) / 2));
			else
			{
				writer.writeByte((byte)0);
				writer.writeByte((byte)((pib.length + 2) / 2));
			}
		}
		else
			writer.writeShort((short)(pib.length + 2));
		writer.writeShort((short) type);
		writer.writeBytes(pib);
	}

	@Override
	public final boolean equals(Object other)
	{
		boolean ok = other != null;
		if (ok && this != other)
		{
			// Requires exactly this class, then compares the payload bytes and the type.
			ok = other.getClass() == RtfBinaryData.class;
			if (ok)
			{
				var that = (RtfBinaryData)other;
				ok = BitUtil.sameBytes(data, that.data) && type == that.type;
			}
		}
		return ok;
	}

	@Override
	public final int hashCode()
	{
		return super.hashCode() ^ type;
	}
}
