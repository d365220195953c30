/*
 * Copies the SPRM bytes into a reusable in-memory stream, then loops: it reads an opcode, derives
 * the operand type and size, and passes the operand to the handler. After each call it checks that
 * the stream stops exactly at the end of the operand. Opcode 0x6646 at the first position, or
 * 0x646B in the main story, instead holds an offset to a SPRM string in reader. That string is
 * parsed by a nested parser, created on demand, which never follows such offsets itself. The
 * result is false when trailing bytes are too short for an opcode or when a handler call reports
 * failure.
 */
package rtf;

import util.ByteSource;
import util.DocReader;
import util.OpenOptions;
import util.Strings;

/**
 * Parses a run of SPRMs (single property modifiers) and passes each one to a
 * {@link SprmHandler}.
 */
public final class SprmParser
{
	/**
	 * Number of operand bytes for each operand size code, indexed by the top three bits of the SPRM.
	 */
	public static final byte[] SPRM_OPERAND_SIZES = new byte[] { 1, 1, 2, 4, 2, 2, 0, 3 };

	public final SprmHandler handler;
	public final DocReader stream;
	public final int wordVersion;
	public final DocReader reader;

	public boolean inMainStory = true;
	public SprmParser nestedParser;

	private boolean isNested;

	public SprmParser(final SprmHandler handler, final DocReader reader, final int wordVersion)
	{
		final OpenOptions options = new OpenOptions(0);
		options.setCapacity(1024L);
		// The stream is created once with a 1024-byte capacity option and reused by every
		// parseSprms call.
		this.stream = new DocReader(options, 1);

		this.handler = handler;
		this.reader = reader;
		this.wordVersion = wordVersion;
	}

	public final boolean parseSprms(final byte[] bytes)
	{
		// Null or empty input counts as success.
		if (bytes == null || bytes.length == 0)
			return true;

		final DocReader stream = this.stream;
		final ByteSource bytesource = stream.source;

		// Bytes from an earlier, longer call may remain past bytes.length, but the loop stops at
		// bytes.length.
		bytesource.setPosition(0L);
		bytesource.write(bytes, 0, bytes.length);

		var retVal = true;

		bytesource.setPosition(0L);

		for (int index = 0; bytesource.getPosition() < bytes.length; index++)
		{
			// -----------
			// Read SPRM
			// -----------
			final int wordVersion = this.wordVersion;
			// Word 6 needs 1 byte per opcode and later versions need 2; a shorter tail returns
			// false even if every earlier SPRM succeeded.
			if (bytes.length - bytesource.getPosition() < (WordVersion.isWord6(wordVersion) ? 1 : 2))
				return false;

			final int OperandLength;
			final int OperandType;
			final int SprmOpCode;
			if (WordVersion.isWord6(wordVersion))
			{
				// Word 6 stores a one-byte sprm that is mapped to the full opcode through a table.
				int word6Sprm = stream.readByte() & 0x000000FF;

				// Word 6 operand types come from ranges: 100 gives 2, 120 gives 3, 150 gives 4 and
				// 190 gives 5, while values such as 124 to 130 or 200 and above give 1.
				if (word6Sprm >= 65 && word6Sprm < 119) {
					OperandType = 2;
				} else if (word6Sprm >= 119 && word6Sprm < 124) {
					OperandType = 3;
				} else if (word6Sprm >= 131 && word6Sprm < 182) {
					OperandType = 4;
				} else if (word6Sprm >= 182 && word6Sprm < 200) {
					OperandType = 5;
				} else {
					OperandType = 1;
				}

				// Values of 201 and above become opcode 0, and 200 or below are mapped through the
				// table.
				if (word6Sprm >= 201)
				{
					SprmOpCode = 0;
				}
				else
				{
					SprmOpCode = SprmOperandTable.OPCODES[word6Sprm];
				}
			}
			else
			{
				short sprmInfo = stream.readInt16();
				// The full 16 bits form the opcode and bits 10 to 12 give the type; for example,
				// 0x6646 & 0x1C00 = 0x0400, which shifted by 10 gives 1.
				SprmOpCode = sprmInfo & 0xFFFF;
				OperandType = (sprmInfo & 0x1C00) >> 10;
			}

			// ------------------
			// Handle Operands
			// ------------------
			if (SprmOpCode == 0)
			{
				// Opcode 0 takes no operand in Word 6 and one byte otherwise.
				OperandLength = (WordVersion.isWord6(wordVersion)) ? 0 : 1;
			}
			else
			{
				// Any Word 6 opcode below 208 that is not listed here throws.
				if (WordVersion.isWord6(wordVersion) && SprmOpCode < 208)
				{
					// Word 6 sprms below 208 have their operand sizes listed one by one.
					switch (SprmOpCode)
					{
						case 193:
							OperandLength = 5;
							break;
						case 197:
							OperandLength = 12;
							break;
						case 73:
							OperandLength = 3;
							break;
						case 64:
						case 68:
						case 74:
						case 79:
						case 113:
						case 116:
						case 133:
						case 179:
						case 191:
							OperandLength = 0;
							break;
						case 111:
							OperandLength = 1;
							break;
						case 38:
						case 39:
						case 40:
						case 41:
						case 42:
						case 43:
						case 93:
						case 110:
							OperandLength = 2;
							break;
						default:
							throw new IllegalStateException(Strings.format("Unexpected Word60 sprm {0}.", SprmOpCode));
					}
				}
				else
				{
					// The top three bits select the size; for example, 0x6646 gives 3, so 4 bytes,
					// matching the 32-bit offset read below, and 0xD606 gives 6, so 0, meaning a
					// length prefix.
					int size = (SprmOpCode & 0xE000) >> 13;
					OperandLength = SPRM_OPERAND_SIZES[size] & 0xFF; // unsigned
				}
			}

			// A zero size means the operand carries its own length prefix.
			int operandSize = OperandLength;
			if (SprmOpCode != 0 && OperandLength == 0)
			{
				switch (SprmOpCode)
				{
					case 0xD606:
					case 0xD608:
						// For these two opcodes the prefix is two bytes and counts one more than
						// the operand, so a prefix of 9 gives 8 bytes; other prefixes are one
						// byte, and 0xC615 rejects 0xFF.
						operandSize = (stream.readInt16() & 0xFFFF) - 1;
						break;
					case 0xC615:
						operandSize = stream.readByte() & 0xFF;
						if (operandSize == 0xFF)
							throw new IllegalStateException("Complex custom tab stops with tolerance encountered.");
						break;
					default:
						operandSize = stream.readByte() & 0xFF;
						break;
				}
			}

			// The operand start is taken after any length prefix, so the size check below covers
			// only the operand.
			int operandIndex = (int) bytesource.getPosition();

			final SprmHandler handler = this.handler;

			// Reads as !isNested && ((0x6646 at index 0) || (0x646B in the main story)); the
			// nested parser has isNested set, so it never follows offsets again.
			if (!isNested && (SprmOpCode == 0x6646 && index == 0
					|| SprmOpCode == 0x646B && inMainStory))
			{
				final int offset = stream.readInt32();

				// A negative offset skips the indirection, and the loop continues after the 4-byte
				// offset.
				if (offset >= 0)
				{
					final DocReader reader = this.reader;
					if (reader == null) throw new NullPointerException("reader");
					reader.source.seek(0, offset);

					if (Strings.canRead(reader, 2))
					{
						int lcbSprmString = reader.readInt16();
						if (lcbSprmString >= 0 && Strings.canRead(reader, lcbSprmString))
						{
							byte[] sprms = reader.readBytes(lcbSprmString);

							// The nested parser is built once and reused, sharing handler, reader
							// and version, while inMainStory is copied on each use.
							if (nestedParser == null)
							{
								nestedParser = new SprmParser(handler, reader, wordVersion);
								nestedParser.isNested = true;
							}
							SprmParser nestedParser = this.nestedParser;
							nestedParser.inMainStory = inMainStory;

							// A successful nested parse moves the outer position to the end,
							// skipping any remaining outer SPRMs; a failed or empty one lets the
							// outer loop continue.
							if (sprms.length != 0 && nestedParser.parseSprms(sprms))
							{
								bytesource.setPosition(bytes.length);
							}
						}
					}
				}
			}
			else
			{
				// A failing handler marks the whole run as false, but parsing goes on.
				if (!handler.handle(SprmOpCode, OperandType, operandSize, stream))
				{
					retVal = false;
				}

				// If the handler read nothing, the operand is skipped. A partial or over-long read
				// throws, except for the four listed opcodes, which keep the position where the
				// handler left it.
				if (bytesource.getPosition() != operandIndex + operandSize)
				{
					if (bytesource.getPosition() == operandIndex)
						bytesource.setPosition(operandIndex + operandSize);
					else if (SprmOpCode != 0xD612 && SprmOpCode != 0xD670 && SprmOpCode != 0xC60D && SprmOpCode != 0xCA71)
					{
						throw new IllegalStateException(Strings.format("Incorrectly read SPRM:{0:X}. Expected {1}, but read {2} bytes.",
							SprmOpCode, operandSize, bytesource.getPosition() - operandIndex));
					}
				}
			}
		}
		return retVal;
	}
}
