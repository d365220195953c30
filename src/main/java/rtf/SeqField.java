/*
 * Evaluates a SEQ field whose argument 0 is the sequence name and argument 1 an optional bookmark.
 * calculate returns an error result when a check fails, and hasError repeats the same checks as a
 * boolean. A successful calculate registers a listener on the context's sequences and then asks
 * them to evaluate this field.
 */
package rtf;

import util.KeywordIndex;
import util.Strings;

public final class SeqField extends FieldBase implements Evaluable
{
	@Override
	public final Field calculate()
	{
		// When the parent has no ancestor for argument 3, the field is accepted only if it carries
		// the \c switch.
		if (((CompositeNode) this.fieldNode.parent).getAncestor(3) == null)
		{
			this.ensureParsed();
			if (!this.switches.hasSwitch("\\c"))
			{
				return new ErrorResult(this, "Error! Main Document Only.");
			}
		}

		if (!Strings.isNotEmpty(this.sequenceName()))
		{
			return new ErrorResult(this, "Error! No sequence specified.");
		}

		BookmarkTable table = this.getContext().bookmarks;

		if (Strings.isNotEmpty(this.bookmarkName()) && table.find(this.bookmarkName()) == null)
		{
			return new ErrorResult(this, "Error! Bookmark not defined.");
		}

		this.ensureParsed();
		// With \h and a body of length 0, the result is an empty string with flag true, and no
		// sequence is evaluated.
		if (this.switches.hasSwitch("\\h") && this.getDocument().getBody().getLength() == 0)
		{
			return new FieldResult(this, "", true);
		}
		else
		{
			SequenceContext ctx = this.getContext();
			// A new Listener is added on every calculate call, before evaluation.
			Listener listener = new Listener(this.getContext());
			ctx.sequences.addListener(listener);
			SequenceValue result = this.getContext().sequences.evaluate(this);
			return new FieldResult(this, result);
		}
	}

	public final String bookmarkName()
	{
		this.ensureParsed();
		return this.switches.getArgument(1, true, false);
	}

	public final boolean hasError(BookmarkTable table)
	{
		if (((CompositeNode) this.fieldNode.parent).getAncestor(3) == null)
		{
			this.ensureParsed();
			if (!this.switches.hasSwitch("\\c"))
			{
				return true;
			}
		}

		if (!Strings.isNotEmpty(this.sequenceName())) {
			return true;
		}
		else if (!Strings.isNotEmpty(this.bookmarkName())) {
			return false;
		}
		else {
			return table.find(this.bookmarkName()) == null;
		}
	}

	@Override
	public final int getSwitchKind(String str)
	{
		// \c, \h and \n give kind 1, \r and \s give kind 2, and anything else gives 0; the cases
		// follow the order of SWITCHES.
		switch (SeqField.SWITCHES.indexOf(str))
		{
			case 0: // "\\c":
			case 1: // "\\h":
			case 2: // "\\n":
				return 1;
			case 3: // "\\r":
			case 4: // "\\s":
				return 2;
			default:
				return 0;
		}
	}

	public final String sequenceName()
	{
		this.ensureParsed();
		return this.switches.getArgument(0, true, false);
	}

	/**
	 * Entry order must match the case numbers in getSwitchKind.
	 */
	public static final KeywordIndex SWITCHES = new KeywordIndex(new String[] {
		"\\c",
		"\\h",
		"\\n",
		"\\r",
		"\\s"
	});
}
