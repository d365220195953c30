/*
 * Maps document-level control words onto fields of document.properties and its sub-objects
 * (hyphenation, view, note attributes, compatibility, protection, math), and onto page properties
 * through the context. handleControlWord first tries the documentFlags table, then finds the
 * word's index in keywords and walks nested switches; each default recomputes the index and hands
 * the word to the next group. A word that a group handles ends in return true, while false means
 * the handler is chained or no group matched. applyPropertyWord holds the page-layout words and is
 * consulted partway through that chain.
 */
package rtf;

import common.FieldFlags;
import common.KeywordIndex;
import common.Strings;

/*
Applies document-level RTF control words (document settings, compatibility options,
protection, drawing grid and math settings) to the document properties.
*/
public final class RtfControlWords extends RtfBaseHandler
{
	public RtfControlWords (Context context, int flags)
	{
		super(context, flags);
	}

	/**
	 * Always declines, so this handler recognizes words only in handleControlWord.
	 */
	@Override
	public final boolean tryPropertyFlag (AttributeReader reader)
	{
		return false;
	}

	@Override
	public final boolean handleControlWord (AttributeReader reader)
	{
		// A chained handler reports every word unhandled before touching any property.
		if (chained)
			return false;

		Context  context    = this.context;
		Document document   = context.document;
		var      properties = document.properties;

		// documentFlags is consulted before the keyword index, and Integer.MIN_VALUE is its
		// not-found value; a word listed there replaces the whole documentFlags value and stops.
		int flags = DocumentKeywordTables.documentFlags.lookup(reader.getWord());
		if (flags != Integer.MIN_VALUE)
		{
			properties.documentFlags = flags;
			return true;
		}

		// Each switch level looks up the word's position in keywords again, and its default passes
		// the word to the next group. Any break anywhere in the nesting leaves only the innermost
		// switch and ends at the final return true.
		switch (keywords.indexOf(reader.getWord()))
		{
			case  0: properties.defaultTab              = reader.getParameter();   break; // deftab
			// Words assigned a constant ignore the parameter, so \fracwidth0 still sets
			// fractionalWidths to true.
			case  1: properties.fractionalWidths        = true;                break; // fracwidth
			case  2: properties.psOver                  = true;                break; // psover
			// doctemp is recognized but changes nothing, so it still counts as handled.
			case  3:                                                           break; // doctemp // ignored
			case  4: properties.docType                 = reader.getParameter();   break; // doctype
			case  5: properties.showPlaceholderText     = reader.getFlag();  break; // showplaceholdtext
			// showxmlerrors is stored inverted: a true flag clears hideXmlErrors.
			case  6: properties.hideXmlErrors           = !reader.getFlag(); break; // showxmlerrors
			case  7: properties.validateXml             = reader.getFlag();  break; // validatexml
			case  8: properties.ignoreMixedContent      = reader.getFlag();  break; // ignoremixedcontent
			case  9: properties.saveInvalidXml          = reader.getFlag();  break; // saveinvalidxml
			case 10: properties.useXForm                = reader.getFlag();  break; // usexform
			case 11: properties.styleLockQuickFormatSet = true;                break; // stylelockqfset
			case 12: properties.styleLockTheme          = true;                break; // stylelocktheme
			case 13: properties.styleSortMethod         = StyleSortMethod.fromCode(reader.getParameter());  break; // stylesortmethod

			case 14: properties.relyOnVml               = reader.getFlag();  break; // relyonvml
			// Both style words resolve the parameter through context.getStyle with a different
			// fixed first argument, and store the results in separate fields.
			case 15: properties.defaultTableStyle       = context.getStyle(0b10_1111_1111_1111, reader.getParameter());  break; // tsd
			case 16: properties.ctsStyle                = context.getStyle( 0,                  reader.getParameter());  break; // cts
			case 17: properties.removePersonalInfo      = true;                break; // rempersonalinfo
			default: switch (keywords.indexOf(reader.getWord()))
			{
				case 18: properties.hyphenation.auto             = reader.getFlag(); break; // hyphauto
				case 19: properties.hyphenation.hotZone          = reader.getParameter();  break; // hyphhotz
				case 20: properties.hyphenation.consecutiveLimit = reader.getParameter();  break; // hyphconsec
				case 21: properties.hyphenation.caps             = reader.getFlag(); break; // hyphcaps

				default: switch (keywords.indexOf(reader.getWord()))
				{
					case 22: properties.view.kind         = reader.getParameter();   break; // viewkind
					// viewscale is the only view word routed through a setter instead of a direct
					// assignment.
					case 23: properties.view.setScale(  reader.getParameter() );     break; // viewscale
					case 24: properties.view.zoomKind     = reader.getParameter();   break; // viewzk
					case 25: properties.view.backspace    = reader.getFlag();  break; // viewbksp
					case 26: properties.view.noBoundaries = reader.getFlag();  break; // viewnobound
					default:
					{
						// Every footnote and endnote setting below writes into this one
						// noteProperties group, each under its own fixed attribute code.
						RtfGroup attributes = properties.noteProperties;

						// footnote (25xx) and endnote (26xx) settings
						int footnoteFormat = DocumentKeywordTables.footnoteFormats.lookup(reader.getWord());
						// The six note tables are tried in a fixed order, footnote before endnote;
						// the first table that contains the word sets its value and returns, so a
						// word listed in several tables is applied only from the first.
						if (footnoteFormat != Integer.MIN_VALUE)
						{
							attributes.set(0b100111001110, footnoteFormat);
							return true;
						}
						int endnoteFormat = DocumentKeywordTables.endnoteFormats.lookup(reader.getWord());
						if (endnoteFormat != Integer.MIN_VALUE)
						{
							attributes.set(0b101000110010, endnoteFormat);
							return true;
						}
						int footnoteRestart = DocumentKeywordTables.footnoteRestarts.lookup(reader.getWord());
						if (footnoteRestart != Integer.MIN_VALUE)
						{
							attributes.set(0b100111100010, footnoteRestart);
							return true;
						}
						int endnoteRestart = DocumentKeywordTables.endnoteRestarts.lookup(reader.getWord());
						if (endnoteRestart != Integer.MIN_VALUE)
						{
							attributes.set(0b101001000110, endnoteRestart);
							return true;
						}
						int footnotePosition = DocumentKeywordTables.footnotePositions.lookup(reader.getWord());
						if (footnotePosition != Integer.MIN_VALUE)
						{
							attributes.set(0b100111000100, footnotePosition);
							return true;
						}
						int endnotePosition = DocumentKeywordTables.endnotePositions.lookup(reader.getWord());
						if (endnotePosition != Integer.MIN_VALUE)
						{
							attributes.set(0b101000101000, endnotePosition);
							return true;
						}
						switch (keywords.indexOf(reader.getWord()))
						{
							// ftnstart and aftnstart are reached only after all six tables have
							// missed, and they pass the reader and the same note group to
							// AttributeHelper.setInt.
							case 27: AttributeHelper.setInt(reader, attributes, 0b100111011000); break; // ftnstart
							case 28: AttributeHelper.setInt(reader, attributes, 0b101000111100); break; // aftnstart
							// fet sets a flag on the context rather than on the document
							// properties, and ignores the parameter.
							case 29: context.hasNoteType = true;                                 break; // fet
							default:
							if (keywords.indexOf(reader.getWord()) == 30) // linkstyles
							{
								properties.linkStyles = true;
								break;
							}
							// A true result returns at once; on false the word continues to the
							// compatibility group.
							if (applyPropertyWord(reader))
								return true;

							CompatibilityOptions compatibility = properties.compatibility;

							// Each compatibility word passes a fixed boolean rather than the
							// reader's flag, except nofeaturethrottle. Some use setOption with a
							// numbered option and others use named setters.
							switch (keywords.indexOf(reader.getWord()))
							{
								case  49: compatibility.setOption(53, false);              break; // nocxsptable
								case  50: compatibility.setOption(20, false);              break; // nospaceforul
								case  51: compatibility.setOption(35, false);              break; // nolnhtadjtbl
								case  52: compatibility.setAlignTableIndent(false);         break; // alntblind
								case  53: compatibility.setLayoutTableRtlGrid(false);       break; // lyttblrtgr
								case  54: compatibility.setGrowAutofit(false);              break; // nogrowautofit
								case  55: compatibility.setOption(37, true);               break; // oldas
								case  56: compatibility.setBalanceSingleDoubleByte(false);  break; // dntblnsbdb
								case  57: compatibility.setOption(8, true);                break; // otblrul
								case  58: compatibility.setOption(12, false);              break; // noxlattoyen
								case  59: compatibility.setOption(30, true);               break; // wpjst
								case  60: compatibility.setOption(0, true);                break; // notabind
								case  61: compatibility.setOption(1, true);                break; // noextrasprl
								case  62: compatibility.setOption(19, true);               break; // nolead
								case  63: compatibility.setWrapPunctuation(false);          break; // wrppunct
								case  64: compatibility.setOption(5, true);                break; // nocolbal
								case  65: compatibility.setOption(9, true);                break; // transmf
								case  66: compatibility.setBreakWrappedTables(false);       break; // nobrkwrptbl
								case  67: compatibility.setOption(27, true);               break; // lytexcttp
								case  68: compatibility.setExpandShiftReturn(false);        break; // expshrtn
								case  69: compatibility.setSnapToGridInCell(false);         break; // snaptogridincell
								case  70: compatibility.setAsianBreakRule(false);           break; // asianbrkrule
								case  71: compatibility.setHtmlAutoSpacing(false);          break; // htmautsp
								case  72: compatibility.setOption(14, false);              break; // noultrlspc
								case  73: compatibility.setOption(17, true);               break; // truncex
								case  74: compatibility.setLineBaselineAlignment(false);    break; // useltbaln
								case  75: compatibility.setWord97PageSplit(false);          break; // splytwnine
								case  76: compatibility.setWord97FootnoteLayout(false);     break; // ftnlytwnine
								case  77: compatibility.setCalculateTableWidth(false);      break; // lytcalctblwd
								case  78: compatibility.setOption(25, true);               break; // oldlinewrap
								case  79: compatibility.setOption(18, true);               break; // bdbfhdr
								case  80: compatibility.setOption(4, true);                break; // prcolbl
								case  81: compatibility.setAllowFieldEndSelection(false);   break; // allowfieldendsel
								case  82: compatibility.setOption(29, true);               break; // wpsp
								case  83: compatibility.setOption(10, true);               break; // brkfrm
								case  84: compatibility.setOption(24, true);               break; // subfontbysize
								case  85: compatibility.setOption(28, true);               break; // sprsbsp
								case  86: compatibility.setOption(7, true);                break; // sprstsp
								case  87: compatibility.setOption(16, true);               break; // sprstsm
								case  88: compatibility.setOption(22, true);               break; // sprslnsp
								case  89: compatibility.setOption(2, true);                break; // sprsspbf
								case  90: compatibility.setOption(11, true);               break; // swpbdr
								case  91: compatibility.setOption(6, true);                break; // cvmme
								case  92: compatibility.setOption(23, true);               break; // truncatefontheight
								case  93: compatibility.setOption(21, true);               break; // msmcap
								case  94: compatibility.setOption(45, true);               break; // ApplyBrkRules
								case  95: compatibility.setOption(31, true);               break; // lytprtmet
								case  96: compatibility.setNewTableStyleRules(false);       break; // newtblstyruls
								case  97: compatibility.setOption(26, true);               break; // bdrrlswsix
								case  98: compatibility.setLineBreakRule(false);            break; // lnbrkrule
								case  99: compatibility.setOption(3, true);                break; // wraptrsp
								// nouicompat and nofeaturethrottle drive the same setter, so
								// whichever is read later decides the value.
								case 100: compatibility.setUiCompatibility(false);          break; // nouicompat
								// The reader flag is inverted here: a true flag turns UI
								// compatibility off.
								case 101: compatibility.setUiCompatibility(!reader.getFlag()); break; // nofeaturethrottle
								case 102: compatibility.setSplitPageParagraph(false);       break; // spltpgpar
								case 103: compatibility.setIndentNumberedTabs(false);       break; // noindnmbrts
								case 104: compatibility.setOption(63, false);              break; // krnprsnet
								case 105: compatibility.setOption(50, false);              break; // usenormstyforlist
								case 106: compatibility.setOption(52, false);              break; // felnbrelev
								case 107: compatibility.setOption(54, false);              break; // indrlsweleven
								case 108: compatibility.setOption(55, false);              break; // noafcnsttbl
								case 109: compatibility.setWord11Autofit(false);            break; // afelev
								case 110: compatibility.setOption(57, false);              break; // utinl
								case 111: compatibility.setOption(58, false);              break; // hwelev
								case 112: compatibility.setVerticalAlignCellWithShape(false); break; // notcvasp
								case 113: compatibility.setOption(61, false);              break; // notbrkcnstfrctbl
								case 114: compatibility.setVerticalAlignTextBox(false);     break; // notvatxbx
								case 115: compatibility.setOption(64, false);              break; // cachedcolbal

								default:
								{
									// The index is computed once here for formshade and printdata;
									// the protection switch below computes it again.
									int index = keywords.indexOf(reader.getWord());
									if (index == 116) // formshade
									{
										// formshade clears noFormShading, whereas printdata sets
										// printFormData.
										properties.noFormShading = false;
										break;
									}
									if (index == 117) // printdata
									{
										properties.printFormData = true;
										break;
									}

									ShadingProperties protection = properties.protection;

									switch (keywords.indexOf(reader.getWord()))
									{
										// The four protection kinds pass 0 to 3 to setProtection
										// in keyword order; protlevel is consumed without effect.
										case 118: protection.setProtection(0); break; // revprot
										case 119: protection.setProtection(1); break; // annotprot
										case 120: protection.setProtection(2); break; // formprot
										case 121: protection.setProtection(3); break; // readprot
										case 122:                              break; // protlevel // ignored
										// enforceprot takes the reader flag, unlike stylelock and
										// autofmtoverride, which always set true.
										case 123: protection.enforced  = reader.getFlag(); break; // enforceprot
										case 124: protection.styleLock = true; break; // stylelock
										case 125: properties.protection.autoFormatOverride = true; break; // autofmtoverride

										default:
										if (keywords.indexOf(reader.getWord()) == 126) // readonlyrecommended
										{
											// Only the recommended flag of readOnly is touched.
											properties.readOnly.recommended = true;
											break;
										}

										switch (keywords.indexOf(reader.getWord()))
										{
											case 127: properties.trackRevisions       = true; break; // revisions
											// This is an inverted test: a parameter of 0 sets
											// noFormattingTracking to true, while 1 or any other
											// value clears it.
											case 128: properties.noFormattingTracking = reader.getParameter() == 0; break; // trackformatting
											case 129: properties.trackMoves           = true; break; // trackmoves

											default:
											// donotembedsysfont is tested here although it is
											// index 157, the last entry in keywords;
											// embedSystemFonts receives the inverse of its flag.
											if (keywords.indexOf(reader.getWord()) == 157) // donotembedsysfont
											{
												properties.embedSystemFonts = !reader.getFlag();
												break;
											}
											if (keywords.indexOf(reader.getWord()) == 130) // nojkernpunct
											{
												// nojkernpunct always clears kernPunctuation,
												// whatever its parameter.
												properties.kernPunctuation = false;
												break;
											}

											switch (keywords.indexOf(reader.getWord()))
											{
												// Drawing-grid spacing, origin and show values are
												// stored raw from the parameter; only dgmargin sets
												// a constant.
												case 131:   properties.gridHorizontalSpacing = reader.getParameter();  break; // dghspace
												case 132:   properties.gridVerticalSpacing   = reader.getParameter();  break; // dgvspace
												case 133:   properties.gridHorizontalOrigin  = reader.getParameter();  break; // dghorigin
												case 134:   properties.gridVerticalOrigin    = reader.getParameter();  break; // dgvorigin
												case 135:   properties.gridHorizontalShow    = reader.getParameter();  break; // dghshow
												case 136:   properties.gridVerticalShow      = reader.getParameter();  break; // dgvshow
												case 137:   properties.gridMargin            = true;               break; // dgmargin
												default: switch (keywords.indexOf(reader.getWord()))
												{
													// pgbrdrhead and pgbrdrfoot clear their exclusion
													// flags, and pgbrdrsnap sets snapping; none of the
													// three reads a parameter.
													case 138: properties.pageBorderExcludesHeader = false; break; // pgbrdrhead
													case 139: properties.pageBorderExcludesFooter = false; break; // pgbrdrfoot
													case 140: properties.pageBorderSnap           = true;  break; // pgbrdrsnap
													default:
													// applyPropertyWord is asked again here; a true
													// result returns, and otherwise the math group is
													// the last one tried.
													if (applyPropertyWord(reader))
														return true;

													MathProperties math = properties.math;

													switch (keywords.indexOf(reader.getWord()))
													{
														// Math values are copied straight from the parameter
														// or flag without range checks, except for the two
														// limit settings below.
														case 141: math.breakBinary          = reader.getParameter();  break; // mbrkBin
														case 142: math.breakBinarySub       = reader.getParameter();  break; // mbrkBinSub
														case 143: math.defaultJustification = reader.getParameter();  break; // mdefJc
														case 144: math.displayDefaults      = reader.getFlag(); break; // mdispDef
														case 145: math.interSpacing         = reader.getParameter();  break; // minterSp

														case 146: // mintLim
														{
															int value = reader.getParameter();
															// A parameter of -1 is rejected with
															// IllegalArgumentException instead of being stored;
															// any other value, including other negatives, is
															// accepted.
															if (value == -1)
																throw new IllegalArgumentException("This enum value is not allowed.");
															math.integralLimits = value;
															break;
														}

														case 147: math.intraSpacing = reader.getParameter(); break; // mintraSp
														case 148: math.leftMargin   = reader.getParameter(); break; // mlMargin
														case 149: // mmathFont
														{
															// The parameter is a font index resolved by
															// context.getFontName; a result without text leaves
															// mathFont as it was.
															String fontName = context.getFontName(reader.getParameter());
															if (Strings.hasText(fontName))
																math.mathFont = fontName;
															break;
														}

														case 150: // mnaryLim
														{
															int value = reader.getParameter();
															// Applies the same -1 rejection as mintLim, here for
															// naryLimits.
															if (value == -1)
																throw new IllegalArgumentException("This enum value is not allowed.");
															math.naryLimits = value;
															break;
														}

														case 151: math.postSpacing   = reader.getParameter();  break; // mpostSp
														case 152: math.preSpacing    = reader.getParameter();  break; // mpreSp
														case 153: math.rightMargin   = reader.getParameter();  break; // mrMargin
														case 154: math.smallFraction = reader.getFlag(); break; // msmallFrac
														case 155: math.wrapIndent    = reader.getParameter();  break; // mwrapIndent
														case 156: math.wrapRight     = reader.getFlag(); break; // mwrapRight
														// This is the only default that returns false: a
														// word unmatched in every group arrives here and is
														// reported as unhandled.
														default: return false;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Every break in the nested switches arrives here, meaning the word was consumed.
		return true;
	}

	/**
	 * Handles the page and layout words at indexes 31 to 48 and returns false for any other word,
	 * which lets handleControlWord continue with its next group.
	 */
	public final boolean applyPropertyWord (AttributeReader reader)
	{
		Context  context    = this.context;
		Document document   = context.document;
		var      properties = document.properties;

		switch (keywords.indexOf(reader.getWord()))
		{
			case 31: properties.facingPages  = true; break; // facingp
			// margmirror, twoonone, bookfold and bookfoldrev share pageLayout as the values 1 to
			// 4, so the last of them read wins.
			case 32: properties.pageLayout   = 1;    break; // margmirror
			case 33: properties.gutterRight  = true; break; // gutterprl
			case 34: properties.widowControl = true; break; // widowctrl
			case 35: properties.pageLayout   = 2;    break; // twoonone
			case 36: properties.pageLayout   = 3;    break; // bookfold
			case 37: properties.pageLayout   = 4;    break; // bookfoldrev
			case 38: properties.bookFoldSheets = reader.getParameter();              break; // bookfoldsheets

			case 39: // gutter
			case 40: // paperw
			case 41: // paperh
			case 42: // margl
			case 43: // margr
			case 44: // margt
			case 45: // margb
			// The seven measurement words are mapped to a page property id through pageSettings. A
			// word in this case list that is missing from that table throws IllegalStateException
			// instead of being stored.
			int id = PageKeywordTables.pageSettings.lookup(reader.getWord());
			if (FieldFlags.isUnset(id))
				throw new IllegalStateException();
			context.setPageProperty(id, reader.getParameter()); break;

			// landscape stores the fixed value 2 under a fixed page property code and ignores the
			// parameter.
			case 46: context.setPageProperty(0b100010100010, 2); break; // landscape

			case 47: // pgnstart
			int start = reader.getParameter();
			// Only a positive start is applied: \pgnstart5 sets 5, while \pgnstart0 or a negative
			// value leaves the page setting untouched.
			if (start > 0)
				context.setPageProperty(0b100010011000, start);
			break;

			case 48: document.properties.rsidRoot = reader.getParameter(); break; // rsidroot
			default: return false;
		}
		return true;
	}

	/**
	 * Each word's position in this array is the case number tested in both methods, so inserting
	 * or reordering entries shifts every later index. The backslash is part of each key, and
	 * donotembedsysfont, appended after the math words, is index 157.
	 */
	public static final KeywordIndex keywords = new KeywordIndex(new String[] {
		"\\deftab", "\\fracwidth", "\\psover", "\\doctemp", "\\doctype",
		"\\showplaceholdtext", "\\showxmlerrors", "\\validatexml", "\\ignoremixedcontent", "\\saveinvalidxml",
		"\\usexform", "\\stylelockqfset", "\\stylelocktheme", "\\stylesortmethod", "\\relyonvml", "\\tsd", "\\cts",
		"\\rempersonalinfo", "\\hyphauto", "\\hyphhotz", "\\hyphconsec", "\\hyphcaps",
		"\\viewkind", "\\viewscale", "\\viewzk", "\\viewbksp", "\\viewnobound",
		"\\ftnstart", "\\aftnstart", "\\fet",
		"\\linkstyles", "\\facingp", "\\margmirror", "\\gutterprl",
		"\\widowctrl", "\\twoonone",
		"\\bookfold", "\\bookfoldrev", "\\bookfoldsheets", "\\gutter", "\\paperw", "\\paperh",
		"\\margl", "\\margr", "\\margt", "\\margb", "\\landscape", "\\pgnstart", // page (section) parameters
		"\\rsidroot",
	// compatibility options
		"\\nocxsptable", "\\nospaceforul", "\\nolnhtadjtbl", "\\alntblind", "\\lyttblrtgr", "\\nogrowautofit",
		"\\oldas", "\\dntblnsbdb", "\\otblrul", "\\noxlattoyen", "\\wpjst", "\\notabind", "\\noextrasprl",
		"\\nolead", "\\wrppunct", "\\nocolbal", "\\transmf", "\\nobrkwrptbl", "\\lytexcttp", "\\expshrtn",
		"\\snaptogridincell", "\\asianbrkrule", "\\htmautsp", "\\noultrlspc", "\\truncex", "\\useltbaln",
		"\\splytwnine", "\\ftnlytwnine", "\\lytcalctblwd", "\\oldlinewrap", "\\bdbfhdr", "\\prcolbl",
		"\\allowfieldendsel", "\\wpsp", "\\brkfrm", "\\subfontbysize", "\\sprsbsp", "\\sprstsp", "\\sprstsm", "\\sprslnsp", "\\sprsspbf",
		"\\swpbdr", "\\cvmme", "\\truncatefontheight", "\\msmcap", "\\ApplyBrkRules", "\\lytprtmet",
		"\\newtblstyruls", "\\bdrrlswsix", "\\lnbrkrule", "\\wraptrsp", "\\nouicompat", "\\nofeaturethrottle",
		"\\spltpgpar", "\\noindnmbrts",
		"\\krnprsnet",
		"\\usenormstyforlist", "\\felnbrelev", "\\indrlsweleven", "\\noafcnsttbl", "\\afelev", "\\utinl", "\\hwelev", "\\notcvasp", "\\notbrkcnstfrctbl", "\\notvatxbx",
		"\\cachedcolbal",
	// document protection settings
		"\\formshade", "\\printdata", "\\revprot", "\\annotprot", "\\formprot", "\\readprot", "\\protlevel", "\\enforceprot",
		"\\stylelock", "\\autofmtoverride", "\\readonlyrecommended", "\\revisions", "\\trackformatting", "\\trackmoves",
	// typography settings
		"\\nojkernpunct",
	// grid settings
		"\\dghspace", "\\dgvspace", "\\dghorigin", "\\dgvorigin", "\\dghshow", "\\dgvshow", "\\dgmargin",
		"\\pgbrdrhead", "\\pgbrdrfoot", "\\pgbrdrsnap",
	// OMML Math settings
		"\\mbrkBin", "\\mbrkBinSub", "\\mdefJc", "\\mdispDef", "\\minterSp", "\\mintLim",
		"\\mintraSp", "\\mlMargin", "\\mmathFont", "\\mnaryLim", "\\mpostSp", "\\mpreSp",
		"\\mrMargin", "\\msmallFrac", "\\mwrapIndent", "\\mwrapRight", "\\donotembedsysfont"
	});
}
