/*
 * Gathers the options of a table-of-contents entry: \tcl sets the level, and \tcf sets a separator
 * either from its parameter or from the first character of the text that follows. Under command
 * 130, onSkip opens a TC field and onEnd closes it, and context.inControl is true between the two
 * calls. emitProperties writes the gathered options as field switches.
 */
package rtf;

import util.KeywordIndex;
import util.Strings;

public final class TocEntryControl extends ControlHandler {
	public static final KeywordIndex tocControlWords = new KeywordIndex(new String[]{"\\tcl", "\\tcf"});
	public final boolean newlineBefore;
	public int level = 1;
	public Character separator;
	public boolean awaitingChar;

	public TocEntryControl(Context context, boolean newlineBefore) {
		super(context);
		this.newlineBefore = newlineBefore;
	}

	@Override
	public final void onControl(AttributeReader reader) {
		// Any control word cancels a pending \tcf, so only text directly after it is taken as the
		// separator.
		this.awaitingChar = false;
		String word = reader.getWord();
		switch (tocControlWords.indexOf(word)) {
			case 0:
				this.level = reader.getParameter();
				return;
			case 1:
				if (reader.parameterLength > 0) {
					// The parameter is read as a character code, e.g. \tcf67 gives 'C'.
					this.separator = Character.valueOf((char) reader.getParameter());
				} else {
					this.awaitingChar = true;
				}
				return;
			default:
				super.onControl(reader);
				return;
		}
	}

	@Override
	public final void onText(AttributeReader reader) {
		if (this.awaitingChar) {
			if (reader.text.length() > 0) {
				this.separator = Character.valueOf(reader.text.toString().charAt(0));
			}
			this.awaitingChar = false;
		} else {
			super.onText(reader);
		}
	}

	@Override
	public final void onEnd() {
		// This must match the id test in onSkip, so the field is closed only when onSkip opened it.
		if (getScope().command.id == 130) {
			endField();
		}
		super.onEnd();

		this.context.inControl = false;
	}

	@Override
	public final void onSkip(AttributeReader reader) {
		// Under command 130 the entry is written out as a TC field.
		if (getScope().command.id == 130) {
			Context context = this.context;
			this.savedText = context.builder.takeText();
			context.builder.write(" TC  ");
		}

		this.context.inControl = true;
		super.onSkip(reader);
	}

	@Override
	public final void emitProperties() {
		if (this.newlineBefore) {
			this.context.builder.write(" \\n");
		}
		// Level 1 with no separator writes nothing; level 3 with separator C appends " \l 3 \f C".
		if (this.level != 1) {
			this.context.builder.write(Strings.format(" \\l {0}", this.level));
		}
		if (this.separator != null) {
			this.context.builder.write(Strings.format(" \\f {0}", this.separator));
		}
	}
}
