/*
 * Handles legacy paragraph-numbering control words inside a scope whose command id is 118 or 268
 * and turns them into list-table entries. onSkip must run first, because it creates the
 * ParagraphNode that onControl then fills while setting listType and levelIndex. Text under child
 * commands 119 and 120 is routed back here by createChild and added around the number format.
 * onEnd then finds or creates a matching list and override in the document's list table and writes
 * the override id and level into the attributes chosen by getTarget.
 */
package rtf;

import util.Charsets;
import util.KeywordIndex;
import util.Strings;
import util.SymbolFonts;

public final class ListControl extends RtfBaseHandler {
	/**
	 * Case numbers in onControl are positions in this array, so reordering it changes which branch
	 * each word takes; \pnlvl is 0 and \pnqr is 19.
	 */
	public static final KeywordIndex listControlWords = new KeywordIndex(new String[]{"\\pnlvl", "\\ls", "\\pnhang", "\\pnlcltr", "\\pnucltr", "\\pnucrm", "\\pnlcrm", "\\pndec", "\\pnlvlbody", "\\pnlvlcont", "\\pnlvlblt", "\\pnstart", "\\pnf", "\\pncf", "\\pnindent", "\\pnsp", "\\pnprev", "\\pnql", "\\pnqc", "\\pnqr"});
	public ParagraphNode paragraph;
	public int listType;
	public int levelIndex;

	public ListControl(Context context, int type) {
		super(context, type);
	}

	@Override
	public final boolean tryPropertyFlag(AttributeReader reader) {
		return false;
	}

	@Override
	public final boolean handleControlWord(AttributeReader reader) {
		return false;
	}

	/**
	 * Paragraphs count as the same list format when type, number style, format text and indent all
	 * match; start value, font and alignment are not compared, so onEnd reuses an override even
	 * when those differ.
	 */
	public static boolean sameListFormat(ParagraphNode first, ParagraphNode second) {
		if (first.getType() != second.getType()) {
			return false;
		}
		if (first.getNumberStyle() != second.getNumberStyle()) {
			return false;
		}
		if (!Strings.equal(first.getNumberFormat(), second.getNumberFormat())) {
			return false;
		}
		return first.getIndent() == second.getIndent();
	}

	/**
	 * Copies style, format text, indent and start value, then two font properties and two
	 * paragraph-format properties picked by numeric id; type and alignment are not copied.
	 */
	public static void copyListFormat(ParagraphNode source, ParagraphNode target) {
		target.setNumberStyle(source.getNumberStyle());
		target.setNumberFormat(source.getNumberFormat());
		target.setIndent(source.getIndent());
		target.setStartAt(source.getStartAt());

		source.getFont().copyTo(target.getFont(), 230);
		source.getFont().copyTo(target.getFont(), 240);

		source.getFormat().copyTo(target.getFormat(), 1170);
		source.getFormat().copyTo(target.getFormat(), 1160);
	}

	@Override
	public final void onControl(AttributeReader reader) {
		if (!isListContext()) {
			return;
		}

		int word = listControlWords.indexOf(reader.getWord());
		switch(word)
		{
		default:
			processToken(reader);
			break;

		case 0:
			// Maps the \pnlvl parameter onto a list type: 1 to 9 give type 2 at that level
			// (\pnlvl4 gives level 4), 10 gives type 1, 11 type 0, 12 type 3, 0 type 5, negative
			// values level 1, and values above 12 are clamped to level 9.
			int level = reader.getParameter();
			if (level < 0) {
				this.listType = 2;
				this.levelIndex = 1;
			} else if (level == 0) {
				this.listType = 5;
			} else if (level > 0 && level <= 9) {
				this.listType = 2;
				this.levelIndex = level;
			} else if (level == 10) {
				this.listType = 1;
				this.levelIndex = 1;
			} else if (level == 11) {
				this.listType = 0;
			} else if (level == 12) {
				this.listType = 3;
			} else {
				this.listType = 2;
				this.levelIndex = 9;
			}
			break;

		case 1:
			this.listType = 4;
			break;

		case 2:
			// Uses the indent set so far, so a \pnindent that comes after \pnhang does not change
			// this hanging first line.
			this.paragraph.getFormat().setFirstLineIndent(-this.paragraph.getIndent());
			break;

		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			this.paragraph.setNumberStyle(RtfKeywords.numberStyles.lookup(reader.getWord()));
			// The format becomes one character whose code is levelIndex - 1, so level 1 gives code
			// 0 and level 3 code 2.
			this.paragraph.setNumberFormat(Strings.format("{0}", (char) (this.levelIndex - 1)));
			break;

		case 8:
			getTarget().set(1110, 0);
			break;

		case 9:
			this.listType = 3;
			break;

		case 10:
			this.listType = 0;
			this.paragraph.setNumberStyle(23);
			break;

		case 11:
			int arg = reader.getParameter();
			this.paragraph.setStartAt(ParagraphNode.isValidStartAt(arg) ? arg : 1);
			break;

		case 12:
			this.paragraph.getFont().setName(this.context.getFontName(reader.getParameter()));
			break;

		case 13:
			this.paragraph.getFont().set(160, this.context.colorTable.getColor(reader.getParameter()));
			break;

		case 14:
			this.paragraph.setIndent(reader.getParameter());
			// The left indent grows with the level, e.g. \pnindent360 at level 3 gives 1080; a
			// later \pnlvl does not rescale it.
			this.paragraph.getFormat().setLeftIndent(this.paragraph.getIndent() * this.levelIndex);
			break;

		case 15:
			this.paragraph.setSpacing(reader.getParameter());
			break;

		case 16:
			this.paragraph.setUsePrevious(reader.getFlag());
			break;

		case 17:
			this.paragraph.setAlignment(0);
			break;

		case 18:
			this.paragraph.setAlignment(1);
			break;

		case 19:
			this.paragraph.setAlignment(2);
			break;
		}
	}

	@Override
	public final void onText(AttributeReader reader) {
		String raw = reader.text.toString();
		// Round-trips the text through the document code page into code page 1252, so symbol-font
		// conversion sees each original byte as one character.
		byte[] rawBytes = Charsets.forCodePage(this.context.getCodePage()).encode(raw);
		String text = Charsets.forCodePage(1252).decode(rawBytes);

		// Text in a symbol font is remapped character by character.
		String processed;
		if (SymbolFonts.isSymbolFont(paragraph.getFont().getName())) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < text.length(); i++) {
				builder.append(SymbolFonts.convert(text.charAt(i)));
			}
			processed = builder.toString();
		} else {
			processed = reader.text.toString();
		}

		// 119 puts the text before the number, 120 after it.
		switch (getScope().command.id) {
			case 119:
				this.paragraph.setNumberFormat(androidx.constraintlayout.motion.widget.StringHelpers.builder(processed).append(this.paragraph.getNumberFormat()).toString());
				break;
			case 120:
				this.paragraph.setNumberFormat(this.paragraph.getNumberFormat() + processed);
				break;
		}
	}

	@Override
	public final void onEnd() {
		if (!isListContext()) {
			return;
		}

		// Type 0: all bullet paragraphs share one list with id -2, created on first use with a
		// style-23 first level formatted "*"; each distinct bullet format then gets its own
		// override of that list.
		if (this.listType == 0) {
			ListLevelEntry bulletList = null;
			for (Object item : getListTable().lists) {
				ListLevelEntry candidate = (ListLevelEntry) item;
				if (candidate.id == -2) {
					bulletList = candidate;
					break;
				}
			}
			if (bulletList == null) {
				bulletList = new ListLevelEntry(this.context.document, -2, 0, 0);
				getListTable().addList(bulletList);

				ParagraphNode bulletPara = bulletList.levels.get(0);
				bulletPara.setNumberStyle(23);
				bulletPara.setNumberFormat("*");
				bulletPara.setStartAt(0);
			}

			ListOverride matchingOverride = null;
			for (Object item : getListTable().overrides) {
				ListOverride candidate = (ListOverride) item;
				if (candidate.getList().id == bulletList.id && sameListFormat(candidate.getLevel(0), this.paragraph)) {
					matchingOverride = candidate;
					break;
				}
			}
			if (matchingOverride == null) {
				matchingOverride = new ListOverride(bulletList, getListTable().nextOverrideId());
				getListTable().addOverride(matchingOverride);

				ListLevelNode levelNode = new ListLevelNode(this.context.document, 0);
				matchingOverride.levelOverrides.add(levelNode);
				levelNode.hasFormatting = true;
				copyListFormat(this.paragraph, levelNode.level);
				levelNode.level.setStartAt(this.paragraph.getStartAt());
				levelNode.level.setLegacy(true);
			}

			getTarget().set(1120, matchingOverride.id);
			getTarget().set(1110, 0);
		} else if (this.listType == 1) {
			// Type 1 continues the nearest preceding kind-0 list if its first level has the same
			// format; otherwise a fresh list and override are registered.
			ListOverride levelOverride = findListOverride(0);
			if (levelOverride == null || !sameListFormat(levelOverride.getList().levels.get(0), this.paragraph)) {
				ListLevelEntry newList = new ListLevelEntry(this.context.document, getListTable().nextListId(), 0, 0);
				getListTable().addList(newList);

				copyListFormat(this.paragraph, newList.levels.get(0));
				newList.levels.get(0).setLegacy(true);

				levelOverride = new ListOverride(newList, getListTable().nextOverrideId());
				getListTable().addOverride(levelOverride);
			}

			getTarget().set(1120, levelOverride.id);
			getTarget().set(1110, 0);
		} else if (this.listType == 2) {
			// Under command 268 the level is only stored in the context's section list, which is
			// not added to the list table here, and no attributes are written.
			if (getScope().command.id == 268)
			{
				if (this.context.sectionList == null) {
					this.context.sectionList = new ListLevelEntry(this.context.document, this.context.document.listTable.nextListId(), 1, 0);
				}

				ParagraphNode listLevel = this.context.sectionList.levels.get(this.levelIndex - 1);
				copyListFormat(this.paragraph, listLevel);
				listLevel.setLegacy(true);
			} else {
				// Elsewhere a preceding kind-1 override is continued; if none exists, the section
				// template is copied under a new id and registered with its own override.
				ListOverride override = findListOverride(1);
				if (override == null) {
					if (this.context.sectionList == null) {
						this.context.sectionList = new ListLevelEntry(this.context.document, this.context.document.listTable.nextListId(), 1, 0);
					}

					ListLevelEntry list = this.context.sectionList.copy(this.context.document, getListTable().nextListId());
					getListTable().addList(list);

					override = new ListOverride(list, getListTable().nextOverrideId());
					getListTable().addOverride(override);
				}

				getTarget().set(1120, override.id);
				getTarget().set(1110, this.levelIndex - 1);
			}
		} else if (this.listType == 3) {
			// Writes 0 where the other branches write the override id, and sets the level
			// attribute to 12.
			getTarget().set(1120, 0);
			getTarget().set(1110, 12);
		}
	}

	@Override
	public final RtfBaseHandler createChild(Command command) {
		// Returning this for 119 and 120 sends their text to this handler's onText, which tells
		// them apart by the scope id.
		switch (command.id) {
			case 119:
			case 120:
				return this;
			default:
				return null;
		}
	}

	@Override
	public final void onSkip(AttributeReader reader) {
		if (!isListContext()) {
			return;
		}

		// Resets all state for a new numbering group, so values from an earlier group never carry
		// over.
		this.levelIndex = 1;
		this.paragraph = new ParagraphNode(this.context.document, 0);
		this.paragraph.setStartAt(0);
		this.listType = 1;
		this.paragraph.setLegacy(true);
		this.paragraph.getFont().setName(DocumentFactory.defaultFontName());

		if (getScope().command.id == 268 && "\\pnseclvl".equals(reader.getWord())) {
			this.listType = 2;
			this.levelIndex = reader.getParameter();
		}
	}

	public final ListTable getListTable() {
		return this.context.document.listTable;
	}

	public final Settings getTarget() {
		// Climbs while scopes inherit and returns the attributes of the parent of the first
		// non-inheriting scope: if A inherits and its parent B does not, B's parent C supplies the
		// attributes. If every scope up to the root inherits, the root's own attributes are used.
		ControlScope scope = getScope();
		ControlScope parentScope;
		while ((parentScope = scope.parent) != null) {
			if (!scope.inherits) {
				return parentScope.getAttributes();
			}
			scope = parentScope;
		}

		return scope.getAttributes();
	}

	public final boolean isListContext() {
		return getScope().command.id == 118 || getScope().command.id == 268;
	}

	// Walks back over the preceding paragraphs for a list of the given kind.
	public final ListOverride findListOverride(int kind) {
		RunNode run;
		switch (this.context.builder.current().getTypeId()) {
			case 3:
				ParagraphContainer paragraphContainer = (ParagraphContainer) this.context.builder.current();
				run = paragraphContainer.getLastRun();
				break;

			case 7:
				ShapeGroup shapeGroup = (ShapeGroup) this.context.builder.current();
				run = shapeGroup.getLastParagraph();
				break;

			case 8:
				run = (RunNode) this.context.builder.current().previousOfType(8);
				break;

			default:
				return null;
		}

		for (; run != null; run = (RunNode) run.previousOfType(8)) {
			// Type-12 runs are passed over, and the first run without a positive list id ends the
			// search. A listed run of another kind is skipped, so the walk goes further back.
			if (run.attributes.getType() == 12) {
				continue;
			} else {
				if (run.attributes.getListId() <= 0) {
					break;
				}

				ListOverride override = getListTable().getOverride(run.attributes.getListId());
				if (override.getList().kind == kind) {
					return override;
				}
			}
		}

		return null;
	}
}
