/*
 * Turns paragraph-level RTF control words into settings. handleControlWord finds the word's
 * position in keywords and switches on it, while tryPropertyFlag tries nine FontTable lookups in
 * order and takes the first hit. Writes go to the settings returned by getState, to the context's
 * body and builder, or to this reader's own fields. Tab words build up tabState until \tb or \tx
 * commits it as one stop. The \pnr words fill one BorderProps: \pnrstart picks a buffer mode and
 * resets its counter, \pnrxst, \pnrrgb, \pnrnfc and \pnrpnbr each feed their own buffer, and
 * \pnrstop decodes the collected text.
 */
package rtf;

import util.BitUtil;
import util.ByteBuilder;
import util.Charsets;
import util.Checks;
import util.IntUtil;
import util.KeywordIndex;
import util.ListCollection;

public final class ParagraphFormatReader extends RtfBaseHandler {
	/**
	 * A word's position in this array is its case number in handleControlWord, so inserting or
	 * reordering entries shifts every case after it; \pard is 0 and \pnrpnbr is 101.
	 */
	public static final KeywordIndex keywords = new KeywordIndex(new String[] {
		"\\pard",
		"\\intbl",
		"\\itap",
		"\\hyphpar",
		"\\noline",
		"\\nowidctlpar",
		"\\nocwrap",
		"\\widctlpar",
		"\\pagebb",
		"\\sbys",
		"\\s",
		"\\fi",
		"\\sb",
		"\\sa",
		"\\lisb",
		"\\lisa",
		"\\culi",
		"\\curi",
		"\\cufi",
		"\\adjustright",
		"\\sbauto",
		"\\saauto",
		"\\nosnaplinegrid",
		"\\nooverflow",
		"\\nowwrap",
		"\\aspalpha",
		"\\aspnum",
		"\\toplinepunct",
		"\\pararsid",
		"\\keep",
		"\\keepn",
		"\\brdrl",
		"\\brdrr",
		"\\brdrt",
		"\\brdrb",
		"\\brdrbtw",
		"\\brdrbar",
		"\\ls",
		"\\ilvl",
		"\\dropcapt",
		"\\dropcapli",
		"\\contextualspace",
		"\\ltrpar",
		"\\rtlpar",
		"\\li",
		"\\ri",
		"\\lin",
		"\\rin",
		"\\sl",
		"\\slmult",
		"\\level",
		"\\outlinelevel",
		"\\tqr",
		"\\tqc",
		"\\tqdec",
		"\\tb",
		"\\jclisttab",
		"\\tx",
		"\\absw",
		"\\absh",
		"\\posnegx",
		"\\posx",
		"\\posnegy",
		"\\posy",
		"\\nowrap",
		"\\overlay",
		"\\wrapdefault",
		"\\wraparound",
		"\\wraptight",
		"\\wrapthrough",
		"\\abslock",
		"\\dfrmtxtx",
		"\\dfrmtxty",
		"\\shading",
		"\\cbpat",
		"\\cfpat",
		"\\prauth",
		"\\prdate",
		"\\absnoovrlp",
		"\\indmirror",
		"\\ipgp",
		"\\txbxtwno",
		"\\txbxtwalways",
		"\\txbxtwfirstlast",
		"\\txbxtwfirst",
		"\\txbxtwlast",
		"\\spv",
		"\\fafixed",
		"\\tleq",
		"\\brdrdashdot",
		"\\brdrdashdotdot",
		"\\qk",
		"\\qt",
		"\\pnrauth",
		"\\pnrdate",
		"\\pnrnot",
		"\\pnrstart",
		"\\pnrstop",
		"\\pnrxst",
		"\\pnrrgb",
		"\\pnrnfc",
		"\\pnrpnbr"
	});

	/**
	 * Handler whose settings receive the properties; when null, getState uses the current handler
	 * on the table stack.
	 */
	public RtfBaseHandler parent;
	/**
	 * Number of \pnrnfc bytes taken so far, 0 to 18; pendingShort holds the low byte until its
	 * high byte arrives.
	 */
	public int shortIndex;
	public int pendingShort;
	/**
	 * Number of \pnrpnbr bytes taken so far, capped at 36 so they fill nine ints.
	 */
	public int intIndex;
	/**
	 * Tab stop under construction; leader and alignment words set it, and commitTabs adds it and
	 * replaces it.
	 */
	public ParagraphTabs tabState;
	/**
	 * Record filled by the \pnr words; beginBorder creates it and reset drops it.
	 */
	public BorderProps borders;
	/**
	 * Count of \pnrrgb bytes stored, at most 9.
	 */
	public int byteCount;
	/**
	 * Mode set by the last \pnrstart parameter; only mode 0 lets \pnrstop decode text.
	 */
	public int bufferMode;
	public ByteBuilder byteBuffer;

	/**
	 * Passes part 1 to the base handler and starts with an empty tab stop.
	 */
	public ParagraphFormatReader(Context cxt, Handler parent) {
		super(cxt, 1);
		this.tabState = new ParagraphTabs();
		this.parent = (RtfBaseHandler)parent;
	}

	/**
	 * The handler is resolved again on every call, so with no parent the target follows whichever
	 * handler is current on the table stack at that moment.
	 */
	public final PropertyBag getState() {
		final Object handler = this.parent;
		return ((Handler)(handler == null ? context.tableStack.currentHandler() : handler)).createSettings();
	}

	/**
	 * Tables are tried in a fixed order, and the first that knows the word wins; Integer.MIN_VALUE
	 * is the not-found result. Alignment goes to key 1610, which \qk and \qt also write, so the
	 * last alignment word decides. A tab leader goes to tabState rather than to the settings, so
	 * it must come before the \tb or \tx that commits the stop. Returns false when no table knows
	 * the word.
	 */
	@Override
	public final boolean tryPropertyFlag(final AttributeReader token) {
		String it = token.getWord();
		int flag = FontTable.alignments.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1610, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.fontAlignments.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1510, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.tabLeaders.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			tabState.leader = flag;
			return true;
		}
		it = token.getWord();
		flag = FontTable.horizontalAnchors.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1290, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.verticalAnchors.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1300, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.horizontalPositions.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1320, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.verticalPositions.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1330, flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.patterns.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			// The stops object under 1460 is created on first use and then shared with the
			// \shading, \cbpat and \cfpat cases, so the pattern and colours accumulate in one object.
			PropertyHolder holder = getState();
			TabStops stops = (TabStops)holder.get(1460);
			if (stops == null) {
				stops = new TabStops();
				holder.set(1460, stops);
			}
			stops.setPattern(flag);
			return true;
		}
		it = token.getWord();
		flag = FontTable.textFlows.lookup(it);
		if (flag != Integer.MIN_VALUE) {
			getState().set(1480, flag);
			return true;
		}
		return false;
	}

	@Override
	public final boolean handleControlWord(AttributeReader token) {
		// A chained handler declines every word. Otherwise every word in keywords returns true,
		// even when its case changes nothing (\slmult0, a full byte buffer), because those breaks
		// fall through to the final return true.
		if(!this.chained) {
			int i;
			Context cxt = context;
			switch (keywords.indexOf(token.getWord())) {
			case 0:
				reset();
				return true;
			case 1:
				// With no parameter or a nonzero one, tableLevel becomes 1 and the paragraph records
				// the current number of list items.
				if (token.parameterLength > 0 && token.getParameter() == 0) {
					cxt.body.tableLevel = 0;
				} else {
					int size = ((ListCollection)cxt.tableStack.items).size();
					cxt.body.tableLevel = 1;
					((ParagraphState)cxt.body.paragraph).itemCount = size;
				}
				// An open type-8 node is closed here unless its parent is a ShapeGroup.
				if (cxt.builder.current().getTypeId() == 8 && !(((RunNode) cxt.builder.current()).getParent() instanceof ShapeGroup))
					cxt.builder.popNode();
				((ParagraphState)cxt.body.paragraph).touched = true;
				return true;
			case 2:
				i = token.getParameter();
				// Only 1 to 31681 changes tableLevel; zero, negative and larger values leave it as it
				// was.
				if (i <= 31681) {
					if (i > 0) {
						cxt.body.tableLevel = i;
					}
				}
				// For a nesting level above 1, an open type-8 node is finished, the run is closed
				// and reopened, and the node is attached to the new run; this also happens for
				// levels above 31681 that left tableLevel unchanged.
				if (cxt.builder.current().getTypeId() == 8 && i > 1) {
					SectionBuilder section = cxt.builder;
					RunNode node = (RunNode)section.current();
					node.finish();
					section.finishRun();
					section.startRun();
					section.attach(null, node);
				}
				break;
			case 3:
				getState().set(1410, !token.getFlag());
				return true;
			case 4:
				getState().set(1130, Boolean.TRUE);
				return true;
			case 5:
				getState().set(1470, Boolean.FALSE);
				return true;
			case 6:
				getState().set(1070, Boolean.FALSE);
				return true;
			case 7:
				getState().set(1470, Boolean.TRUE);
				return true;
			case 8:
				getState().set(1060, Boolean.TRUE);
				return true;
			case 9:
				getState().set(1030, Boolean.TRUE);
				return true;
			case 10:
				getState().set(1000, cxt.styleIndex(0, token.getParameter()));
				return true;
			case 11:
				// \fi goes through putInt, so first-line indents beyond ±31681 are dropped.
				putInt(1170, token.getParameter());
				return true;
			case 12:
				getState().set(1200, token.getParameter());
				return true;
			case 13:
				getState().set(1220, token.getParameter());
				return true;
			case 14:
				getState().set(1205, token.getParameter());
				return true;
			case 15:
				getState().set(1225, token.getParameter());
				return true;
			case 16:
				getState().set(1165, token.getParameter());
				return true;
			case 17:
				getState().set(1155, token.getParameter());
				return true;
			case 18:
				getState().set(1175, token.getParameter());
				return true;
			case 19:
				getState().set(1270, Boolean.TRUE);
				return true;
			case 20:
				getState().set(1210, token.getFlag());
				return true;
			case 21:
				getState().set(1230, token.getFlag());
				return true;
			case 22:
				getState().set(1260, Boolean.FALSE);
				return true;
			case 23:
				getState().set(1090, Boolean.FALSE);
				return true;
			case 24:
				getState().set(1080, Boolean.FALSE);
				return true;
			case 25:
				getState().set(1240, Boolean.TRUE);
				return true;
			case 26:
				getState().set(1250, Boolean.TRUE);
				return true;
			case 27:
				getState().set(1100, Boolean.TRUE);
				return true;
			case 28:
				getState().set(1580, token.getParameter());
				return true;
			case 29:
				getState().set(1040, token.getFlag());
				return true;
			case 30:
				getState().set(1050, token.getFlag());
				return true;
			case 31:
				// Each border-side word passes its own key to applyBorder; the six sides use keys
				// 1350 to 1400 in steps of 10.
				cxt.applyBorder(getState(), 1360);
				return true;
			case 32:
				cxt.applyBorder(getState(), 1380);
				return true;
			case 33:
				cxt.applyBorder(getState(), 1350);
				return true;
			case 34:
				cxt.applyBorder(getState(), 1370);
				return true;
			case 35:
				cxt.applyBorder(getState(), 1390);
				return true;
			case 36:
				cxt.applyBorder(getState(), 1400);
				return true;
			case 37: {
				i = token.getParameter();
				PropertyHolder holder = getState();
				// A \ls number that listIds resolves is stored in resolved form; otherwise the raw
				// number is kept.
				int resolved = cxt.styles.listTable.listIds.resolve(i);
				holder.set(1120, !IntUtil.isUndefined(resolved) ? resolved : i);
				return true;
			}
			case 38:
				i = token.getParameter();
				// Negative levels wrap by 256, so \ilvl-1 stores 255; non-negative values pass
				// unchanged.
				this.getState().set(1110, i < 0 ? i + 256 : i);
				return true;
			case 39:
				getState().set(1440, token.getParameter());
				return true;
			case 40:
				getState().set(1450, token.getParameter());
				return true;
			case 41:
				getState().set(1022, Boolean.TRUE);
				return true;
			case 42:
				getState().set(1560, Boolean.FALSE);
				return true;
			case 43:
				getState().set(1560, Boolean.TRUE);
				return true;
			case 44:
				// In a legacy context \li and \ri write 1160 and 1150, the same keys as \lin and
				// \rin; otherwise they write their own keys 1620 and 1630.
				putInt(!cxt.isLegacy() ? 1620 : 1160, token.getParameter());
				return true;
			case 45:
				putInt(!cxt.isLegacy() ? 1630 : 1150, token.getParameter());
				return true;
			case 46:
				putInt(1160, token.getParameter());
				return true;
			case 47:
				putInt(1150, token.getParameter());
				return true;
			case 48:
				i = token.getParameter();
				// The sign selects the rule: \sl-240 stores 240 with rule 1, and \sl240 stores 240
				// with rule 0.
				getState().setLineSpacing(Math.abs(i));
				getState().setLineSpacingRule(i < 0 ? 1 : 0);
				return true;
			case 49:
				// Only a true flag sets rule 2; \slmult0 leaves the rule that \sl set.
				if (token.getFlag()) {
					getState().setLineSpacingRule(2);
					return true;
				}
				break;
			case 50:
			case 51:
				getState().set(1280, token.getParameter());
				return true;
			case 52:
				// \tqr, \tqc and \tqdec only mark the pending stop; its position arrives later
				// with \tx or \tb.
				tabState.alignment = 2;
				return true;
			case 53:
				tabState.alignment = 1;
				return true;
			case 54:
				tabState.alignment = 3;
				return true;
			case 55:
				// \tb sets its own alignment and commits at once, taking the position from its
				// parameter.
				tabState.alignment = 4;
				commitTabs(token);
				return true;
			case 56:
				tabState.alignment = 6;
				return true;
			case 57:
				commitTabs(token);
				return true;
			case 58:
				getState().set(1310, token.getParameter());
				return true;
			case 59: {
				PropertyHolder holder = getState();
				i = token.getParameter();
				// The sign of \absh picks the TabValue kind: -300 gives (1, 300), 300 gives (0,
				// 300) and 0 gives (2, 0).
				holder.set(1430, i < 0 ? new TabValue(1, -i) : i > 0 ? new TabValue(0, i) : new TabValue(2, 0));
				return true;
			}
			case 60:
			case 61:
				// The negative and positive offset words share one key per axis.
				getState().set(1292, token.getParameter());
				return true;
			case 62:
			case 63:
				getState().set(1302, token.getParameter());
				return true;
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
				// The six wrap words share key 1340; the word itself selects the value from
				// Formats.frameWrapping.
				getState().set(1340, Formats.frameWrapping.lookup(Integer.MIN_VALUE, token.getWord()));
				return true;
			case 70:
				getState().set(1520, token.getFlag());
				return true;
			case 71:
				getState().set(1500, token.getParameter());
				return true;
			case 72:
				getState().set(1490, token.getParameter());
				return true;
			case 73: {
				PropertyHolder holder = getState();
				TabStops stops = (TabStops)holder.get(1460);
				if (stops == null) {
					stops = new TabStops();
					holder.set(1460, stops);
				}
				ListUtil.applyShading(stops, token);
				return true;
			}
			case 74: {
				PropertyHolder holder = getState();
				TabStops stops = (TabStops)holder.get(1460);
				if (stops == null) {
					stops = new TabStops();
					holder.set(1460, stops);
				}
				stops.setFill(cxt.colorTable.getColor(token.getParameter()));
				return true;
			}
			case 75: {
				PropertyHolder holder = getState();
				TabStops stops = (TabStops)holder.get(1460);
				if (stops == null) {
					stops = new TabStops();
					holder.set(1460, stops);
				}
				stops.setColor(cxt.colorTable.getColor(token.getParameter()));
				return true;
			}
			case 76:
				// Revision author and date are kept on the context, not in the paragraph settings.
				cxt.paragraphRevisionAuthor = cxt.authorTable.getName(token.getParameter());
				return true;
			case 77:
				cxt.paragraphRevisionDate = Formats.decode(token.getParameter());
				return true;
			case 78:
				getState().set(1660, token.getFlag());
				return true;
			case 79:
				getState().set(1145, Boolean.TRUE);
				return true;
			case 80:
				getState().set(1585, token.getParameter());
				return true;
			case 81:
			case 82:
			case 83:
			case 84:
			case 85:
				// The five text-box wrap words share key 1590, and each word selects its value
				// from Formats.textBoxWrapping.
				getState().set(1590, Formats.textBoxWrapping.lookup(0, token.getWord()));
				return true;
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
				cxt.handleRawKeyword(token.getWord());
				return true;
			case 91:
				i = token.getParameter();
				// The parameter of \qk maps 10 to 5, 20 to 7 and any other value to 8.
				getState().set(1610, i == 10 ? 5 : i == 20 ? 7 : 8);
				return true;
			case 92:
				getState().set(1610, 9);
				return true;
			default:
				// Dispatches again on the same index for the \pnr words 93 to 101; any other index
				// reaches default and returns false.
				switch (keywords.indexOf(token.getWord())) {
					case 93: {
						this.beginBorder();
						this.borders.author = cxt.authorTable.getName(token.getParameter());
						return true;
					}
					case 94: {
						this.beginBorder();
						this.borders.date = Formats.decode(token.getParameter());
						return true;
					}
					case 95: {
						this.beginBorder();
						// \pnrnot opens the record like the other \pnr words, then marks it
						// finished and visible.
						this.borders.inProgress = false;
						this.borders.visible = true;
						return true;
					}
					case 96: {
						// The parameter picks which buffer later bytes count against and resets
						// that buffer's counter; modes outside 0 to 3 only record the mode.
						switch (this.bufferMode = token.getParameter()) {
							case 0:
								this.byteBuffer = new ByteBuilder();
								break;
							case 1:
								this.byteCount = 0;
								break;
							case 2:
								this.pendingShort = this.shortIndex = 0;
								break;
							case 3:
								this.intIndex = 0;
								break;
							default:
								break;
						}
					} break;
					case 97: {
						// Text is decoded only in mode 0, and the first two buffered bytes are
						// skipped: six bytes yield four decoded with code page 1200, and two or
						// fewer yield no text.
						if (this.bufferMode != 0) break;
						final int length = this.byteBuffer.length;
						final int count = length - 2;
						if (count <= 0) break;
						byte[] dst = new byte[count];
						Checks.requireNonNegative(2, "index");
						Checks.requireNonNegative(count, "count");
						if (length > this.byteBuffer.length)
							throw new IllegalArgumentException("The given index or/and count specify an invalid offset length.");
						Checks.copyRange(this.byteBuffer.bytes, 2, 0, count, dst);
						this.borders.text = Charsets.byCodePage(1200).decode(dst);
						return true;
					}
					case 98: {
						byteBuffer.append((byte)token.getParameter());
						return true;
					}
					case 99: {
						// At most nine raw bytes are kept; later ones are ignored but still count
						// as handled.
						if (byteCount < 9) {
							borders.rawBytes[byteCount++] = (byte)token.getParameter();
							return true;
						}
					} break;
					case 100: {
						if (this.shortIndex >= 18) break;
						// Even indexes supply the low byte and odd ones the high byte, so 0x34
						// then 0x12 give 0x1234 in shorts[0]; 18 bytes fill nine slots.
						this.pendingShort = ((byte)token.getParameter() & 0xff) << (this.shortIndex & 1) * 8 | this.pendingShort;
						// two bytes make one value; store it after the second byte
						if (BitUtil.isOdd(this.shortIndex)) {
							this.borders.shorts[this.shortIndex/2] = this.pendingShort;
							this.pendingShort = 0;
						}
						++this.shortIndex;
						return true;
					}
					case 101: {
						if (this.intIndex >= 36) break;
						// Byte k lands in ints[k/4] at bit 8*(k%4), so the bytes 01 02 03 04 form
						// 0x04030201.
						this.borders.ints[this.intIndex/4] |= ((byte)token.getParameter() & 0xff) << (this.intIndex & 3) * 8;
						++this.intIndex;
						return true;
					}
					default: return false;
				}
				break;
			}
			return true;
		}
		return false;
	}
	/**
	 * Values whose magnitude exceeds 31681 are skipped, and the key keeps its earlier value; 31681
	 * and -31681 are stored.
	 */
	public final void putInt(final int i, final int value) {
		if (Math.abs(value) <= 31681) {
			getState().put(i, value);
		}
	}
	/**
	 * Creates the record on first use and registers it with the settings on each call, so every
	 * \pnr word marks the same record as in progress until reset drops it.
	 */
	public final void beginBorder() {
		if (this.borders == null) this.borders = new BorderProps();
		this.borders.inProgress = true;
		getState().setNumberingRevision(this.borders);
	}
	/**
	 * Clearing must come before Formats.resetDefaults, or the defaults would be wiped; tabs,
	 * nesting level and the border record also start fresh.
	 */
	public final void reset() {		
		getState().clear();
		Formats.resetDefaults(getState());
		tabState = new ParagraphTabs();
		context.body.tableLevel = 0;
		this.borders = null;
	}
	/**
	 * The tab collection is created on the first commit. The stop takes the word's parameter as
	 * its position, is added, and is then replaced by a fresh one, so the next stop's leader and
	 * alignment start from defaults.
	 */
	public final void commitTabs(AttributeReader token) {
		if (getState().getTabs() == null)
			getState().setTabs(new TabStopBuilder());
		tabState.position = token.getParameter();
		getState().getTabs().addTab(tabState);
		tabState = new ParagraphTabs();
	}

	/**
	 * Leaves parent null, so getState goes through the table stack unless parent is set later.
	 */
	public ParagraphFormatReader(Context cxt, int part) {
		super(cxt, part);
	}
}
