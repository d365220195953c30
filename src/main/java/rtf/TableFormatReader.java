/*
 * Handles RTF table-row control words. Each word is mapped to its position in TABLE_KEYWORDS and
 * its value is written under a numeric property key into whatever getTarget returns. Paddings,
 * spacings and the width are held in fields until a companion keyword applies them. The row-start
 * keyword closes any open paragraph, and possibly a table, then resetRow creates new row
 * properties and records the depth that getTarget checks.
 */
package rtf;

import core.BodyState;

public final class TableFormatReader extends RtfBaseHandler {

	public TableFormatReader(Context mainContext) {
		super(mainContext, 1);
	}

	/**
	 * Tries five keyword tables in a fixed order, and the first match stores its value;
	 * Integer.MIN_VALUE from lookup means no match. If none of the five matches, the word is left
	 * for handleControlWord.
	 */
	@Override
	public boolean tryPropertyFlag(AttributeReader reader) {
		{
			String input = reader.getWord();
			int key = TableKeywords.ROW_ALIGNMENT.lookup(input);

			if (key != Integer.MIN_VALUE) {
				getTarget().set(5101, key);
				return true;
			}
		}
		{
			String input = reader.getWord();
			int key = TableKeywords.HORIZONTAL_POSITION.lookup(input);

			if (key != Integer.MIN_VALUE) {
				getTarget().set(4180, key);
				return true;
			}
		}
		{
			String input = reader.getWord();
			int key = TableKeywords.VERTICAL_POSITION.lookup(input);

			if (key != Integer.MIN_VALUE) {
				getTarget().set(4200, key);
				return true;
			}
		}
		{
			String input = reader.getWord();
			int key = TableKeywords.HORIZONTAL_ANCHOR.lookup(input);

			if (key != Integer.MIN_VALUE) {
				getTarget().set(4150, key);
				return true;
			}
		}
		{
			String input = reader.getWord();
			int key = TableKeywords.VERTICAL_ANCHOR.lookup(input);

			if (key != Integer.MIN_VALUE) {
				getTarget().set(4160, key);
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean handleControlWord(AttributeReader reader) {
		boolean r = false;
		// When chained, no word is handled and false is returned at once.
		if (chained) {
			return false;
		}
		Context c = context;

		// The index is the word's position in TABLE_KEYWORDS, for example "\\trowd" is 0 and
		// "\\trleft" is 2.
		switch (TABLE_KEYWORDS.indexOf(reader.getWord())) {
		case 0:
			if (c.builder.current().getTypeId() == 4) {
				c.builder.closeParagraph();
			}
			// Closes a table when the paragraph's recorded depth exceeds the stack size plus one;
			// for example, with stack size 1 and depth 3, 2 < 3 closes one table.
			if (1 + c.tableStack.items.size() < ((ParagraphState) c.body.current).tableDepth) {
				c.builder.closeTable();
			}

			resetRow();
			((ParagraphState) c.body.current).inRow = true;
			r = true;
			break;
		case 1:
			((ParagraphState) c.body.current).lastRow = true;
			r = true;
			break;
		case 2:
			((ParagraphState) c.body.current).rowLeft = reader.getParameter();
			getTarget().set(5102, reader.getParameter());
			r = true;
			break;
		case 3:
			getTarget().set(4340, reader.getParameter());
			r = true;
			break;
		case 4:
			getTarget().set(4240, reader.getFlag());
			r = true;
			break;
		case 5:
			getTarget().set(4040, true);
			r = true;
			break;
		case 6:
			getTarget().set(4360, false);
			r = true;
			break;
		case 7:
			c.applyBorder(getTarget(), 4060);
			r = true;
			break;
		case 8:
			c.applyBorder(getTarget(), 4080);
			r = true;
			break;
		case 9:
			c.applyBorder(getTarget(), 4050);
			r = true;
			break;
		case 10:
			c.applyBorder(getTarget(), 4070);
			r = true;
			break;
		case 11:
			c.applyBorder(getTarget(), 4090);
			r = true;
			break;
		case 12:
			c.applyBorder(getTarget(), 4100);
			r = true;
			break;
		case 13:
			getTarget().set(4210, reader.getParameter());
			r = true;
			break;
		case 14:
			getTarget().set(4270, reader.getParameter());
			r = true;
			break;
		case 15:
			getTarget().set(4220, reader.getParameter());
			r = true;
			break;
		case 16:
			getTarget().set(4280, reader.getParameter());
			r = true;
			break;
		case 17:
			// The stored value is the inverse of the keyword's flag.
			getTarget().set(4350, !reader.getFlag());
			r = true;
			break;
		case 18:
			getTarget().set(4380, false);
			r = true;
			break;
		case 19:
			getTarget().set(4380, true);
			r = true;
			break;
		case 20:
			// One gap value sets both the left and right padding.
			getTarget().setLeftPadding(reader.getParameter());
			getTarget().setRightPadding(reader.getParameter());
			r = true;
			break;
		case 21:
			// Cases 21 to 28 pair a value keyword with a unit keyword, and the unit keyword
			// applies the stored value only when its parameter is 3. For example, \trpaddl100
			// followed by \trpaddfl3 sets left padding 100, while \trpaddfl0 leaves it unset. The
			// value must arrive before its unit.
			leftPadding = reader.getParameter();
			r = true;
			break;
		case 22:
			if (reader.getParameter() == 3) {
				getTarget().setLeftPadding(leftPadding);
			}
			r = true;
			break;
		case 23:
			rightPadding = reader.getParameter();
			r = true;
			break;
		case 24:
			if (reader.getParameter() == 3) {
				getTarget().setRightPadding(rightPadding);
			}
			r = true;
			break;
		case 25:
			topPadding = reader.getParameter();
			r = true;
			break;
		case 26:
			if (reader.getParameter() == 3) {
				getTarget().set(4300, topPadding);
			}
			r = true;
			break;
		case 27:
			bottomPadding = reader.getParameter();
			r = true;
			break;
		case 28:
			if (reader.getParameter() == 3) {
				getTarget().set(4310, bottomPadding);
			}
			r = true;
			break;
		case 29: {
			// Pairs this unit with the spacing stored by cases 33–36. That spacing must already be
			// read. resetRow does not clear the spacings, so an earlier row's value is reused when none
			// is given.
			TwipPair pair = new TwipPair(reader.getParameter(),
					leftSpacing);
			// The pair is stored only when isSet reports it as set.
			if (pair.isSet()) {
				getTarget().set(4290, pair);
			}
			r = true;
			break;
		}
		case 30: {
			TwipPair pair = new TwipPair(reader.getParameter(),
					rightSpacing);
			if (pair.isSet()) {
				getTarget().set(4290, pair);
			}
			r = true;
			break;
		}
		case 31: {
			TwipPair pair = new TwipPair(reader.getParameter(),
					topSpacing);
			if (pair.isSet()) {
				getTarget().set(4290, pair);
			}
			r = true;
			break;
		}
		case 32: {
			TwipPair pair = new TwipPair(reader.getParameter(),
					bottomSpacing);
			if (pair.isSet()) {
				getTarget().set(4290, pair);
			}
			r = true;
			break;
		}
		case 33:
			leftSpacing = reader.getParameter();
			r = true;
			break;
		case 34:
			rightSpacing = reader.getParameter();
			r = true;
			break;
		case 35:
			topSpacing = reader.getParameter();
			r = true;
			break;
		case 36:
			bottomSpacing = reader.getParameter();
			r = true;
			break;
		case 37:
			// Each half rewrites the pair with the latest value of both, so either order works.
			// resetRow clears only width.
			width = reader.getParameter();
			getTarget().set(4230, (new TwipPair(
					(widthUnit),
					(width))));
			r = true;
			break;
		case 38:
			widthUnit = reader.getParameter();
			getTarget().set(4230, (new TwipPair(
					(widthUnit),
					(width))));
			r = true;
			break;
		case 39:
			// \trwWidthA stores its parameter directly, without pairing it with a unit.
			getTarget().set(4260, reader.getParameter());
			r = true;
			break;
		case 40:
		case 42:
		// \trftsWidthA, \trftsWidthB and \tposyil are accepted and consumed with no effect.
		case 50:
			r = true;
			break;
		case 41:
			int d = reader.getParameter();
			// \trwWidthB writes the same value under two keys.
			getTarget().set(4250, (d));
			getTarget().set(4251, (d));
			r = true;
			break;
		case 43: {
			RowProperties target = getTarget();
			int x = reader.getParameter();
			// negative: exact height, positive: minimum height, zero: automatic
			target.set(4120,
					x < 0 ? new RowHeight(1, -x) : x > 0 ? new RowHeight(0, x) : new RowHeight(2, 0));
			r = true;
			break;
		}
		case 44:
		case 45:
			// The positive and negative forms of each position keyword store the parameter under
			// the same key.
			getTarget().set(4170, reader.getParameter());
			r = true;
			break;
		case 46:
		case 47:
			getTarget().set(4190, reader.getParameter());
			r = true;
			break;
		case 48:
		case 49:
			getTarget().set(4005, reader.getParameter());
			r = true;
			break;
		case 51:
			// Cases 51 to 56 adjust bits of one shared look value through addBorderFlag.
			addBorderFlag(32);
			r = true;
			break;
		case 52:
			addBorderFlag(64);
			r = true;
			break;
		case 53:
			addBorderFlag(128);
			r = true;
			break;
		case 54:
			addBorderFlag(256);
			r = true;
			break;
		case 55:
			addBorderFlag(512);
			r = true;
			break;
		case 56:
			addBorderFlag(1024);
			r = true;
			break;
		default:
			// Indices from 57 up are dispatched in this second switch.
			switch (TABLE_KEYWORDS.indexOf(reader.getWord())) {
			case 57:
				// \tsrowd resets the row state as \trowd does, but without closing a paragraph or
				// table.
				resetRow();
				r = true;
				break;
			case 58:
				getTarget().set(4500, reader.getParameter());
				r = true;
				break;
			case 59:
				getTarget().set(4510, reader.getParameter());
				r = true;
				break;
			case 60:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
			case 78:
			case 79:
			case 80:
			case 81:
			case 82:
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 96:
			case 97:
			case 98:
			case 99:
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 107:
			case 108:
			case 109:
			case 110:
			case 111:
			case 112:
				// Shading and raw cell keywords are passed to the context as raw words.
				c.handleRawKeyword(reader.getWord());
				r = true;
				break;
			default:
				// Only inside a style that has a table style is the word matched against the
				// conditional formats, each mapped to a code from 1 to 12; for example, format
				// index 15 gives 2. alignment is overwritten even when nothing matches (it becomes
				// 0), and the word counts as handled only on a match.
				if ((c.inStyle() ? ((StyleState) c.tableStack
						.peek().value).getTableStyle()
						: null) != null) {
					int x = 0;
					switch (Formats.CONDITIONAL_FORMATS.indexOf(reader.getWord())) {
					case 15:
						x = 2;
						break;
					case 16:
						x = 1;
						break;
					case 11:
						x = 5;
						break;
					case 17:
						x = 4;
						break;
					case 12:
						x = 6;
						break;
					case 18:
						x = 3;
						break;
					case 13:
						x = 7;
						break;
					case 14:
						x = 8;
						break;
					case 20:
						x = 9;
						break;
					case 19:
						x = 10;
						break;
					case 22:
						x = 11;
						break;
					case 21:
						x = 12;
						break;
					}
					alignment = x;
					if (x != 0) {
						r = true;
					}
				}
				break;
			}
			break;
		}
		return r;
	}

	/**
	 * Starts from the existing look value, or 1536 (512|1024) when none is set. 512 and 1024 are
	 * cleared, and every other flag is set. With no prior value, 32 gives 1568 and 1024 gives 512.
	 */
	public void addBorderFlag(int x) {
		int v;
		if (getTarget().contains(4140)) {
			v = getTarget().getLook();
		} else {
			v = 1536;
		}
		if (x == 1024 || x == 512) {
			v = v & (~x);
		} else {
			v = v | x;
		}
		getTarget().set(4140, (v));
	}

	/**
	 * Inside a style, this returns the table style's properties; a style without one writes to
	 * emptySink.
	 * Otherwise the row properties are used only at the paragraph's recorded table depth. At any
	 * other depth, writes go to emptySink as well.
	 */
	public RowProperties getTarget() {
		if (context.inStyle()) {
			StyleState styleState = ((StyleState) context.tableStack
					.peek().value);
			if ((styleState.getTableStyle()) != null) {
				return ((styleState.getTableStyle())).properties;
			}
			return emptySink;
		}
		if ((context.tableStack.items.size()) == ((ParagraphState) context.body.current).tableDepth) {
			return ((ParagraphState) context.body.current).rowProperties;
		}
		return emptySink;
	}

	/**
	 * Clears the padding, width and alignment fields and gives the paragraph new RowProperties,
	 * also registered under the current stack depth. Recording that depth is what lets getTarget
	 * write into these properties afterwards.
	 */
	public void resetRow() {
		leftPadding = 0;
		rightPadding = 0;

		topPadding = 0;
		bottomPadding = 0;

		width = 0;
		alignment = 0;

		Context c = context;

		BodyState body = c.body;
		int tableDepth = c.tableStack.items.size();

		ParagraphState p = ((ParagraphState) body.current);
		p.rowProperties = new RowProperties();
		p.propertiesByDepth.put(tableDepth, p.rowProperties);
		p.rowLeft = 0;
		p.lastRow = false;
		body.mode = 1;

		((ParagraphState) context.body.current).tableDepth = tableDepth;
	}

	/**
	 * Order matters: handleControlWord's case numbers are positions in this array, so inserting a
	 * word shifts every case after it.
	 */
	public static final common.KeywordIndex TABLE_KEYWORDS = new common.KeywordIndex(
			new String[] {
					"\\trowd",
					"\\lastrow",
					"\\trleft",
					"\\tblind",
					"\\trautofit",
					"\\trhdr",
					"\\trkeep",
					"\\trbrdrl",
					"\\trbrdrr",
					"\\trbrdrt",
					"\\trbrdrb",
					"\\trbrdrh",
					"\\trbrdrv",
					"\\tdfrmtxtLeft",
					"\\tdfrmtxtRight",
					"\\tdfrmtxtTop",
					"\\tdfrmtxtBottom",
					"\\tabsnoovrlp",
					"\\ltrrow",
					"\\rtlrow",
					"\\trgaph",
					"\\trpaddl",
					"\\trpaddfl",
					"\\trpaddr",
					"\\trpaddfr",
					"\\trpaddt",
					"\\trpaddft",
					"\\trpaddb",
					"\\trpaddfb",
					"\\trspdfl",
					"\\trspdfr",
					"\\trspdft",
					"\\trspdfb",
					"\\trspdl",
					"\\trspdr",
					"\\trspdt",
					"\\trspdb",
					"\\trwWidth",
					"\\trftsWidth",
					"\\trwWidthA",
					"\\trftsWidthA",
					"\\trwWidthB",
					"\\trftsWidthB",
					"\\trrh",
					"\\tposx",
					"\\tposnegx",
					"\\tposy",
					"\\tposnegy",
					"\\ts",
					"\\yts",
					"\\tposyil",
					"\\tbllkhdrrows",
					"\\tbllklastrow",
					"\\tbllkhdrcols",
					"\\tbllklastcol",
					"\\tbllknorowband",
					"\\tbllknocolband",
					"\\tsrowd",
					"\\tscbandsh",
					"\\tscbandsv",
					"\\tbllkborder",
					"\\tbllkshading",
					"\\tbllkfont",
					"\\tbllkcolor",
					"\\tbllkbestfit",
					"\\taprtl",
					"\\trkeepfollow",
					"\\trpadob",
					"\\trpadol",
					"\\trpador",
					"\\trpadot",
					"\\trpadofb",
					"\\trpadofl",
					"\\trpadofr",
					"\\trpadoft",
					"\\trspob",
					"\\trspol",
					"\\trspor",
					"\\trspofb",
					"\\trspofl",
					"\\trspofr",
					"\\trspoft",
					"\\tblindtype",
					"\\trcbpat",
					"\\trcfpat",
					"\\trpat",
					"\\trshdng",
					"\\trbgbdiag",
					"\\trbgdcross",
					"\\trbgcross",
					"\\trbgdkbdiag",
					"\\trbgdkcross",
					"\\trbgdkdcross",
					"\\trbgdkhor",
					"\\trbgdkvert",
					"\\trbgfdiag",
					"\\trbghoriz",
					"\\trbgvert",
					"\\clshdngraw",
					"\\rawclbghoriz",
					"\\rawclbgvert",
					"\\rawclbgfdiag",
					"\\rawclbgbdiag",
					"\\rawclbgcross",
					"\\rawclbgdcross",
					"\\rawclbgdkhor",
					"\\rawclbgdkvert",
					"\\rawclbgdkfdiag",
					"\\rawclbgdkbdiag",
					"\\rawclbgdkcross",
					"\\rawclbgdkdcross",
					"\\clcfpatraw",
					"\\clcbpatraw", });

	/**
	 * Per-row values carried between keywords until their companion keyword applies them.
	 */
	public int leftPadding;
	public int rightPadding;
	public int topPadding;
	public int bottomPadding;
	public int widthUnit;
	public int width;

	public int leftSpacing;
	public int rightSpacing;
	public int topSpacing, bottomSpacing;

	public int alignment;
	/**
	 * Absorbs writes when no row or table style applies, so those values never reach a row.
	 */
	public final RowProperties emptySink = new RowProperties();

}
