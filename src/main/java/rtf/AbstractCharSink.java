/*
 * Writes characters into a text buffer sized from a body state. The constructor gives the buffer
 * one recorded index per item in the body, zeroed, and a char array as long as the body's text
 * length. insertChar stores a character at a buffer position, then shifts every recorded index
 * above the given char index down by one. Subclasses supply finish.
 */
package rtf;

import java.util.ArrayList;

import doc.BodyState;
import text.TextBufferState;
import util.Checks;
import util.TextBuffer;

public abstract class AbstractCharSink
{
	public final BodyState source;
	public final TextBufferState buffer;

	public abstract void finish();

	public AbstractCharSink(final BodyState source)
	{
		this.source = source;
		final TextBufferState state = new TextBufferState((byte) 0, 8);
		state.body = source;
		// The index array has one slot per entry in source.items and starts all zero, with count
		// at 0.
		state.charIndices = new int[((ArrayList) source.items).size()];
		state.count = 0;
		final int capacity = source.textLength;
		final TextBuffer text = new TextBuffer();
		// The capacity is checked for being non-negative before the char array is allocated.
		Checks.checkNonNegative(capacity, "capacity");
		text.chars = new char[capacity];
		state.text = text;
		buffer = state;
	}

	public final void insertChar(final char ch, int index, int charIndex)
	{
		final TextBufferState buffer = this.buffer;
		final TextBuffer text = (TextBuffer) buffer.text;
		{
			Checks.checkIndex(index, text.length - 1);
			text.chars[index] = ch;
		}

		final int[] charIndices = (int[]) buffer.charIndices;
		// Only indices strictly greater than charIndex move; for example, with charIndex 4,
		// recorded values 5 and 9 become 4 and 8, while 4 stays 4.
		for (int i = 0; i < charIndices.length; i++)
		{
			int recorded = charIndices[i];
			if (charIndex < recorded)
				charIndices[i] = recorded - 1;
		}
	}
}
