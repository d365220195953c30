/*
 * Pairs a character with a PropertyBag so that case conversion returns a new instance carrying the
 * same bag. The receiver is left unchanged. NUL wraps character 0 with a freshly constructed bag.
 */
package rtf;

import util.CharValue;

public final class CaseAwareChar implements CharValue
{
	public static final CaseAwareChar NUL = new CaseAwareChar((char) 0, new PropertyBag());
	public final char ch;
	public final PropertyBag context;

	public CaseAwareChar(final char ch, final PropertyBag context)
	{
		this.ch = ch;
		this.context = context;
	}

	@Override
	public final CharValue toUpperCase() { return new CaseAwareChar(Character.toUpperCase(ch), context); }

	@Override
	public final char getChar() { return ch; }

	@Override
	public final CharValue toLowerCase() { return new CaseAwareChar(Character.toLowerCase(ch), context); }
}
