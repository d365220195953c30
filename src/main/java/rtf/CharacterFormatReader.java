/*
 * Reads RTF character-formatting control words and writes their values into a property bag under
 * integer keys. handleControlWord first handles the font words \plain, \f and \af. If the word was
 * not one of those and the reader is not chained, it maps the word by its position in controlWords
 * to one property write. tryPropertyFlag covers the underline and pattern words, which are not in
 * that list. Properties go to the delegate's currentProperties when a delegate is set, otherwise
 * to the current scope's, while per-scope script and direction state lives in the scope's toggles.
 * The revision, deletion and tabLeader fields carry state from one control word to later ones.
 */
package rtf;

public final class CharacterFormatReader extends RtfBaseHandler {
    /**
     * Each case label in handleControlWord is a position in this array, so inserting, removing or
     * reordering an entry shifts the meaning of every later case. For example, \plain is 86, \f is
     * 87 and \af is 88.
     */
    public static final common.KeywordIndex controlWords = new common.KeywordIndex(new String[]{"\\animtext", "\\caps", "\\charscalex", "\\embo", "\\impr", "\\noproof", "\\outl", "\\scaps", "\\shad", "\\v", "\\webhidden", "\\cs", "\\cf", "\\insrsid", "\\charrsid", "\\highlight", "\\ulc", "\\strike", "\\striked", "\\kerning", "\\lbr", "\\chbrdr", "\\sub", "\\super", "\\nosupersub", "\\ltrch", "\\rtlch", "\\fcs", "\\loch", "\\hich", "\\dbch", "\\alang", "\\lang", "\\langfe", "\\langnp", "\\langfenp", "\\fs", "\\afs", "\\b", "\\ab", "\\i", "\\ai", "\\up", "\\dn", "\\expnd", "\\expndtw", "\\chshdng", "\\chcbpat", "\\chcfpat", "\\revised", "\\mvauth", "\\revauth", "\\mvdate", "\\revdttm", "\\mvf", "\\mvt", "\\deleted", "\\revauthdel", "\\revdttmdel", "\\accnone", "\\accdot", "\\acccircle", "\\acccomma", "\\accunderdot", "\\horzvert", "\\twoinone", "\\ptabldot", "\\ptablminus", "\\ptabluscore", "\\ptablmdot", "\\ptablnone", "\\pmartabql", "\\pmartabqc", "\\pmartabqr", "\\pindtabql", "\\pindtabqc", "\\pindtabqr", "\\mnor", "\\mscr", "\\msty", "\\crauth", "\\crdate", "\\spv", "\\fittext", "\\fbias", "\\cgrid", "\\plain", "\\f", "\\af"});

    /**
     * Holds the mark made by the last \deleted, so that a later \revauthdel or \revdttmdel can
     * fill in its author and time; it stays null until \deleted is seen.
     */
    public StyleProperty deletion;
    /**
     * Holds the mark made by the last \revised or \deleted, which \revauth, \mvauth, \revdttm and
     * \mvdate fill in and \mvf and \mvt copy from; it stays null until one of those two words is
     * seen.
     */
    public StyleProperty revision;
    /**
     * A leader chosen by a \ptabl* word, kept until the next positional-tab alignment word uses
     * it; resetting it to 3 after each use limits it to one tab.
     */
    public int tabLeader;
    /**
     * When set, getProps reads and writes this handler's properties instead of the current
     * scope's.
     */
    public RtfBaseHandler delegate;

    /**
     * Uses mode 1 and casts parent to RtfBaseHandler, so a parent of another type throws
     * ClassCastException; getProps later also casts it to Handler.
     */
    public CharacterFormatReader(Context context, Handler parent) {
        super(context, 1);
        this.delegate = (RtfBaseHandler) parent;
    }

    /**
     * Every property write in this class goes through here, so the target bag is chosen per call:
     * the delegate if present, otherwise the current scope cast to Handler.
     */
    public final DocumentFactory getProps() {
        Object handler = this.delegate;
        return ((Handler) (handler == null ? this.context.scopes.current() : handler)).currentProperties();
    }

    @Override // rtf.RtfBaseHandler
    public final boolean tryPropertyFlag(AttributeReader lex) {
        String controlWord = lex.getWord();
        // The current underline value is read before lookup so that an "off" form can be checked
        // against it below.
        Object currentHint = getProps().get(140);
        boolean toggle = lex.getFlag();
        int hint = CharKeywords.underlineWords.lookup(controlWord);
        // With the flag off, hint 1 always becomes 0, and any other hint becomes 0 only when key
        // 140 already holds that same value. Example: 140 holds 3 and the word maps to 3, so 140
        // becomes 0; if 140 holds 5 instead, hint becomes MIN_VALUE and the word falls through to
        // the pattern lookup.
        if (hint != Integer.MIN_VALUE && !toggle) {
            if (hint != 1 && (currentHint == null || ((Integer) currentHint).intValue() != hint)) {
                hint = Integer.MIN_VALUE;
            } else {
                hint = 0;
            }
        }
        if (hint != Integer.MIN_VALUE) {
            getProps().put(140, hint);
            return true;
        }
        // Reached only when the word is not an underline word, or is an "off" form that did not
        // match the current underline.
        String patternWord = lex.getWord();
        int pattern = CharKeywords.patternWords.lookup(patternWord);
        if (pattern != Integer.MIN_VALUE) {
            PropertyBag ppr = getProps();
            // When getOwn returns null, a new TabStops is created and stored under 370, so
            // pattern, fill and color (cases 46 to 48) accumulate in one object.
            TabStops tabs = (TabStops) ppr.getOwn(370);
            if (tabs == null) {
                tabs = new TabStops();
                ppr.put(370, tabs);
            }
            tabs.setPattern(pattern);
            return true;
        }
        return false;
    }

    @Override // rtf.RtfBaseHandler
    public final boolean handleControlWord(AttributeReader lex) {
        String controlWord = lex.getWord();
        common.KeywordIndex controlWords = CharacterFormatReader.controlWords;
        int wordIndex = controlWords.indexOf(controlWord);
        Context ctx = this.context;
        // handled becomes 1 only for the font words and \plain, and the second switch runs only
        // while it is 0. value starts at 2, and that default leaks into the font-size clamp and
        // the tab-alignment case below.
        int handled = 0;
        int value = 2;
        switch (wordIndex) {
            case 86:
                resetFormatting();
                handled = 1;
                break;
            case 87:
            case 88:
                {
                    // \f and \af share one path, and associated decides which scope font number is
                    // stored and whether key 400 is written later.
                    boolean associated = "\\af".equals(lex.getWord());
                    int font = lex.getParameter();
                    // While the context is locked, the font numbers in the scope are left
                    // unchanged, but the properties below are still written.
                    if (!ctx.isLocked()) {
                        if (associated) {
                            getState().associatedFont = font;
                        } else {
                            getState().currentFont = font;
                        }
                    }
                    ToggleState toggles = getState().toggles;
                    // A second font word in the same scope drops scriptMode back to 0. \loch,
                    // \hich and \dbch clear fontSeen, so the first \f after them keeps their
                    // script choice.
                    if (toggles.fontSeen) {
                        toggles.scriptMode = 0;
                    }
                    toggles.fontSeen = true;
                    String fontName = ctx.getFontName(font);
                    FieldInstruction fontRef = ctx.getFont(font);
                    // The language is derived from the charset only when key 340 has no value yet,
                    // so an explicit language word wins.
                    if (!getProps().contains(340)) {
                        FontData.FontTable fontTable = ctx.fontTable;
                        Integer missing = Integer.MIN_VALUE;
                        // An unknown font number yields MIN_VALUE, which matches neither charset,
                        // so no language is written.
                        int charset = (Integer) fontTable.charsets.get(font, missing);
                        common.IntMap sharedMap = common.IntMaps.shared;
                        // Hebrew (177) or Arabic (178) charset: pick a matching bidi language
                        if (charset == 177 || charset == 178) {
                            int language;
                            if (charset == 177) {
                                language = 1037;
                            } else {
                                language = 1025;
                            }
                            DocumentDefaults defaults = ctx.defaults;
                            int defaultLanguage = defaults.defaultLanguage;
                            // The context default language is used instead when it is set and
                            // isPrimaryLanguage matches it against the chosen language; a default
                            // of -1 always leads to the chosen language.
                            int bidiLanguage = defaultLanguage != -1 && common.Flags.isPrimaryLanguage(defaultLanguage, language) ? defaults.defaultLanguage : language;
                            getProps().put(340, bidiLanguage);
                        }
                    }
                    ToggleState current = getState().toggles;
                    // scriptMode 1, 2 and 3 come from \loch, \hich and \dbch. Mode 0 becomes
                    // script 4 when the toggles report bidi, and script 0 otherwise.
                    int mode = current.scriptMode;
                    int script;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (current.isBidi()) {
                                    script = 4;
                                } else {
                                    script = 0;
                                }
                            } else {
                                script = 3;
                            }
                        } else {
                            script = 2;
                        }
                    } else {
                        script = 1;
                    }
                    if (script != 1) {
                        if (script != 2) {
                            Document document = ctx.document;
                            if (script != 3) {
                                if (script != 4) {
                                    // Script 0: the font goes to 230, then to 235 or 240 according
                                    // to whether the registry marks the font name as double-byte.
                                    getProps().put(230, fontRef);
                                    FontRegistry registry = document.getFontRegistry();
                                    String[] colorNames = common.Colors.names;
                                    if (registry.find(0, fontName).isDoubleByte) {
                                        getProps().put(235, fontRef);
                                    } else {
                                        getProps().put(240, fontRef);
                                    }
                                    // applyStyleIndex runs first and may already have written key
                                    // 270 from the font name. Key 270 is then written from fontRef only
                                    // if that failed and neither 265 nor 268 is set and the
                                    // destination kind is not 65.
                                    if (applyStyleIndex(fontRef, 0) || getProps().isSet(265) || getProps().isSet(268) || ctx.scopes.current().command.id == 65) {
                                        handled = 1;
                                        break;
                                    }
                                    getProps().put(270, fontRef);
                                    handled = 1;
                                    break;
                                }
                                // Script 4 (bidi): the font goes to 270, a non-associated font
                                // sets 400 to 2, and applyStyleIndex in mode 4 then writes 230 and
                                // 240 from the font name.
                                getProps().put(270, fontRef);
                                if (!associated) {
                                    getProps().put(400, 2);
                                }
                                applyStyleIndex(fontRef, 4);
                                handled = 1;
                                break;
                            }
                            // Script 3 (\dbch): the font goes to 235.
                            getProps().put(235, fontRef);
                            // Key 400 becomes 1 only for a non-associated font whose charset is 80
                            // or which uses a complex script. An empty fontRef skips the charset
                            // lookup.
                            if (!associated && (!fontRef.isEmpty() && document.fontInfos.get(fontRef.getName()).getCharset() == 80 ? true : FieldInstruction.usesComplexScript(document.getFontRegistry(), fontRef))) {
                                getProps().put(400, 1);
                            }
                            handled = 1;
                            break;
                        }
                        // Script 2 (\hich): the font goes to 240, and a non-associated font sets
                        // 400 to 0.
                        getProps().put(240, fontRef);
                        if (!associated) {
                            getProps().put(400, 0);
                        }
                        handled = 1;
                        break;
                    }
                    // Script 1 (\loch): only key 230 is written.
                    getProps().put(230, fontRef);
                    handled = 1;
                    break;
                }
            default:
                break;
        }
        if (handled == 0) {
            // A chained reader handles only \plain, \f and \af here and returns false for the
            // rest.
            if (!this.chained) {
                int index = controlWords.indexOf(lex.getWord());
                TriState on = TriState.TRUE;
                switch (index) {
                    case 0:
                        // The cases from here follow the order of controlWords. For example, case
                        // 0 is \animtext and case 1 is \caps; flag words store
                        // TriState.of(getFlag()) and numeric words store the parameter as is.
                        getProps().put(310, lex.getParameter());
                        return true;
                    case 1:
                        getProps().put(120, TriState.of(lex.getFlag()));
                        return true;
                    case 2:
                        getProps().put(290, lex.getParameter());
                        return true;
                    case 3:
                        getProps().put(170, TriState.of(lex.getFlag()));
                        return true;
                    case 4:
                        getProps().put(180, TriState.of(lex.getFlag()));
                        return true;
                    case 5:
                        // \noproof always stores TRUE, ignoring any parameter.
                        getProps().put(440, on);
                        return true;
                    case 6:
                        getProps().put(90, TriState.of(lex.getFlag()));
                        return true;
                    case 7:
                        getProps().put(110, TriState.of(lex.getFlag()));
                        return true;
                    case 8:
                        getProps().put(100, TriState.of(lex.getFlag()));
                        return true;
                    case 9:
                        getProps().put(130, TriState.of(lex.getFlag()));
                        return true;
                    case 10:
                        getProps().put(132, on);
                        return true;
                    case 11:
                        // \cs stores a style from the context looked up with its parameter.
                        getProps().put(50, ctx.getStyle(10, lex.getParameter()));
                        return true;
                    case 12:
                        {
                            // \cf stores the color table entry under 160 and then mirrors any
                            // theme information for that index.
                            int colorIndex = lex.getParameter();
                            getProps().put(160, ctx.colorTable.getColor(colorIndex));
                            ColorTable colorTable = ctx.colorTable;
                            Color themeColor;
                            // A theme color is looked up only for an index in 0 to colors.size()
                            // minus 1, so negative or out-of-range indexes clear the theme keys
                            // below.
                            if (colorIndex >= 0) {
                                if (colorIndex < colorTable.colors.size()) {
                                    themeColor = colorTable.themeColors.get(colorIndex);
                                } else {
                                    themeColor = null;
                                }
                            } else {
                                themeColor = null;
                            }
                            if (themeColor != null) {
                                PropertyBag props = getProps();
                                common.KeywordIndex nameIndex = ThemeColors.names;
                                String themeName;
                                switch (themeColor.themeIndex) {
                                    case 0:
                                        themeName = "dark1";
                                        break;
                                    case 1:
                                        themeName = "light1";
                                        break;
                                    case 2:
                                        themeName = "dark2";
                                        break;
                                    case 3:
                                        themeName = "light2";
                                        break;
                                    case 4:
                                        themeName = "accent1";
                                        break;
                                    case 5:
                                        themeName = "accent2";
                                        break;
                                    case 6:
                                        themeName = "accent3";
                                        break;
                                    case 7:
                                        themeName = "accent4";
                                        break;
                                    case 8:
                                        themeName = "accent5";
                                        break;
                                    case 9:
                                        themeName = "accent6";
                                        break;
                                    case 10:
                                        themeName = "hyperlink";
                                        break;
                                    case 11:
                                        themeName = "followedHyperlink";
                                        break;
                                    case 12:
                                        themeName = "text1";
                                        break;
                                    case 13:
                                        themeName = "text2";
                                        break;
                                    case 14:
                                        themeName = "background1";
                                        break;
                                    case 15:
                                        themeName = "background2";
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: color");
                                }
                                props.put(500, themeName);
                                int tint = themeColor.tint;
                                // The tint is written only when it is not 255 and the shade only
                                // when it is not 0, each formatted with the X2 pattern.
                                if (tint != 255) {
                                    getProps().put(520, common.Strings.format("{0:X2}", tint));
                                }
                                int shade = themeColor.shade;
                                if (shade != 0) {
                                    getProps().put(510, common.Strings.format("{0:X2}", shade));
                                }
                                return true;
                            }
                            // These removals stop an earlier theme color from lingering on a \cf
                            // whose entry has no theme.
                            getProps().remove(500);
                            getProps().remove(520);
                            getProps().remove(510);
                            return true;
                        }
                    case 13:
                        getProps().put(40, lex.getParameter());
                        return true;
                    case 14:
                        getProps().put(30, lex.getParameter());
                        return true;
                    case 15:
                        getProps().put(20, ctx.colorTable.getColor(lex.getParameter()));
                        return true;
                    case 16:
                        getProps().put(450, ctx.colorTable.getColor(lex.getParameter()));
                        return true;
                    case 17:
                        getProps().put(80, TriState.of(lex.getFlag()));
                        return true;
                    case 18:
                        getProps().put(300, TriState.of(lex.getFlag()));
                        return true;
                    case 19:
                        getProps().put(220, lex.getParameter());
                        return true;
                    case 20:
                        getProps().put(45, lex.getParameter());
                        return true;
                    case 21:
                        // \chbrdr has the context read the border into key 360.
                        ctx.applyBorder(getProps(), 360);
                        return true;
                    case 22:
                        // \sub, \super and \nosupersub store 2, 1 and 0 under key 210.
                        getProps().put(210, 2);
                        return true;
                    case 23:
                        getProps().put(210, 1);
                        return true;
                    case 24:
                        getProps().put(210, 0);
                        return true;
                    case 25:
                        {
                            // \ltrch and \rtlch flip directionToggled on each use, set rightToLeft
                            // and key 265 to match, and mark the scope's direction as set. That
                            // mark makes putPropertyWithAlt write only one of its paired keys from
                            // then on.
                            ToggleState toggles = getState().toggles;
                            toggles.scriptMode = 0;
                            toggles.directionToggled ^= true;
                            toggles.rightToLeft = false;
                            getProps().put(265, TriState.FALSE);
                            getState().state.directionSet = true;
                            return true;
                        }
                    case 26:
                        {
                            ToggleState toggles = getState().toggles;
                            toggles.scriptMode = 0;
                            toggles.directionToggled ^= true;
                            toggles.rightToLeft = true;
                            getProps().put(265, on);
                            getState().state.directionSet = true;
                            return true;
                        }
                    case 27:
                        {
                            // \fcs records its flag both in the toggles and as key 268.
                            boolean off = lex.getFlag();
                            ToggleState toggles = getState().toggles;
                            toggles.scriptMode = 0;
                            toggles.complexToggled ^= true;
                            toggles.complexScript = off;
                            getProps().put(268, TriState.of(off));
                            return true;
                        }
                    case 28:
                        {
                            ToggleState toggles = getState().toggles;
                            // \loch, \hich and \dbch reset the toggles before choosing a script
                            // mode, and clear fontSeen so that the next \f uses this mode.
                            toggles.reset();
                            toggles.scriptMode = 1;
                            toggles.fontSeen = false;
                            return true;
                        }
                    case 29:
                        {
                            ToggleState toggles = getState().toggles;
                            toggles.reset();
                            toggles.scriptMode = 2;
                            toggles.fontSeen = false;
                            return true;
                        }
                    case 30:
                        {
                            ToggleState toggles = getState().toggles;
                            toggles.reset();
                            toggles.scriptMode = 3;
                            toggles.fontSeen = false;
                            return true;
                        }
                    case 31:
                    case 32:
                        {
                            // \alang and \lang with 1024 set the same key 440 as \noproof; any
                            // other value goes to 340 or 380 through putScriptKey.
                            int lid = lex.getParameter();
                            if (lid == 1024) {
                                getProps().put(440, on);
                                return true;
                            }
                            putScriptKey(lid);
                            return true;
                        }
                    case 33:
                        {
                            int lid = lex.getParameter();
                            if (lid == 1024) {
                                getProps().put(440, on);
                                return true;
                            }
                            // \langfe always writes 390, and also writes 340 when Formats marks
                            // the language as complex.
                            if (Formats.isComplexLanguage(lid)) {
                                getProps().put(340, lid);
                            }
                            getProps().put(390, lid);
                            return true;
                        }
                    case 34:
                        putScriptKey(lex.getParameter());
                        return true;
                    case 35:
                        getProps().put(390, lex.getParameter());
                        return true;
                    case 36:
                    case 37:
                        {
                            int size;
                            // With no parameter the size is 24. A value in 2 to 3276 is kept.
                            // Other values within plus or minus 31681 are clamped: 0 and 1 take
                            // value's initial 2, negatives become 3276, and anything above 3276
                            // becomes 3276. Values beyond that range become 24. Examples: \fs1
                            // gives 2, \fs-5 gives 3276, \fs5000 gives 3276, \fs40000 gives 24.
                            if (lex.parameterLength > 0) {
                                size = lex.getParameter();
                            } else {
                                size = 24;
                            }
                            String[] colorNames = common.Colors.names;
                            if ((size >= 2 && size <= 3276 ? 0 : 1) != 0) {
                                if (size >= -31681 && size <= 31681) {
                                    if (size < 2) {
                                        if (size < 0) {
                                            value = 3276;
                                        }
                                    } else if (size <= 3276) {
                                        value = size;
                                    } else {
                                        value = 3276;
                                    }
                                } else {
                                    value = 24;
                                }
                                size = value;
                            }
                            putPropertyWithAlt(190, size);
                            return true;
                        }
                    case 38:
                    case 39:
                        // \b/\ab and \i/\ai go through putPropertyWithAlt, which chooses between
                        // the plain and the bidi key pair.
                        putPropertyWithAlt(60, TriState.of(lex.getFlag()));
                        return true;
                    case 40:
                    case 41:
                        putPropertyWithAlt(70, TriState.of(lex.getFlag()));
                        return true;
                    case 42:
                        getProps().put(200, lex.getParameter());
                        return true;
                    case 43:
                        getProps().put(200, -lex.getParameter());
                        return true;
                    case 44:
                        {
                            PropertyBag props = getProps();
                            double expand = lex.getParameter();
                            // \expnd is divided by 4 before Points.round, so \expnd6 stores the
                            // rounded 1.5, while \expndtw stores its parameter directly under the
                            // same key.
                            props.put(150, common.Points.round(expand / 4.0));
                            return true;
                        }
                    case 45:
                        getProps().put(150, lex.getParameter());
                        return true;
                    case 46:
                        {
                            PropertyBag props = getProps();
                            TabStops tabs = (TabStops) props.getOwn(370);
                            if (tabs == null) {
                                tabs = new TabStops();
                                props.put(370, tabs);
                            }
                            ListUtil.applyShading(tabs, lex);
                            return true;
                        }
                    case 47:
                        {
                            PropertyBag props = getProps();
                            TabStops tabs = (TabStops) props.getOwn(370);
                            if (tabs == null) {
                                tabs = new TabStops();
                                props.put(370, tabs);
                            }
                            tabs.setFill(ctx.colorTable.getColor(lex.getParameter()));
                            return true;
                        }
                    case 48:
                        {
                            PropertyBag props = getProps();
                            TabStops tabs = (TabStops) props.getOwn(370);
                            if (tabs == null) {
                                tabs = new TabStops();
                                props.put(370, tabs);
                            }
                            tabs.setColor(ctx.colorTable.getColor(lex.getParameter()));
                            return true;
                        }
                    case 49:
                        // \revised starts a new mark under 14 that later author and time words
                        // fill in through the revision field.
                        this.revision = new StyleProperty(0);
                        getProps().put(14, this.revision);
                        return true;
                    case 50:
                    case 51:
                        {
                            ValuePair style = this.revision;
                            if (style != null) {
                                style.first = ctx.authorTable.getName(lex.getParameter());
                                return true;
                            }
                            return true;
                        }
                    case 52:
                    case 53:
                        {
                            ValuePair style = this.revision;
                            if (style != null) {
                                style.second = Formats.decode(lex.getParameter());
                                return true;
                            }
                            return true;
                        }
                    case 54:
                        // \mvf replaces key 12 with a move-from entry built from the last mark's
                        // author and time; \mvt does the same for 14 to 15. Without an earlier
                        // \revised or \deleted, both do nothing but still return true.
                        if (this.revision != null) {
                            getProps().remove(12);
                            ValuePair moveFrom = this.revision;
                            ListEntry moveFromEntry = new ListEntry(0, (String) moveFrom.first, (common.Border) moveFrom.second);
                            getProps().put(13, moveFromEntry);
                            return true;
                        }
                        return true;
                    case 55:
                        if (this.revision != null) {
                            getProps().remove(14);
                            ValuePair moveTo = this.revision;
                            ListEntry moveToEntry = new ListEntry(1, (String) moveTo.first, (common.Border) moveTo.second);
                            getProps().put(15, moveToEntry);
                            return true;
                        }
                        return true;
                    case 56:
                        // \deleted makes one mark the target of both fields, so \revauth and
                        // \revauthdel then fill the same object.
                        this.revision = this.deletion = new StyleProperty(1);
                        getProps().put(12, this.deletion);
                        return true;
                    case 57:
                        {
                            ValuePair style = this.deletion;
                            if (style != null) {
                                style.first = ctx.authorTable.getName(lex.getParameter());
                                return true;
                            }
                            return true;
                        }
                    case 58:
                        {
                            ValuePair style = this.deletion;
                            if (style != null) {
                                style.second = Formats.decode(lex.getParameter());
                                return true;
                            }
                            return true;
                        }
                    case 59:
                    case 60:
                    case 61:
                    case 62:
                    case 63:
                        {
                            PropertyBag props = getProps();
                            String ruleType = lex.getWord();
                            int selectedIndex = CharKeywords.emphasisWords.indexOf(ruleType);
                            // The index of the word among the emphasis words maps 0 to 3, 1 to 2,
                            // 2 to 1 and 3 to 4; any other index maps to 0.
                            props.put(770, selectedIndex != 0 ? selectedIndex != 1 ? selectedIndex != 2 ? selectedIndex != 3 ? 0 : 4 : 1 : 2 : 3);
                            return true;
                        }
                    case 64:
                        {
                            // Each \horzvert or \twoinone replaces key 780 with a new ToggleValue
                            // that has only its own part set.
                            ToggleValue toggleValue = new ToggleValue();
                            toggleValue.hasHorzVert = true;
                            toggleValue.horzVert = lex.getParameter() != 0;
                            getProps().put(780, toggleValue);
                            return true;
                        }
                    case 65:
                        {
                            ToggleValue toggleValue = new ToggleValue();
                            toggleValue.hasTwoInOne = true;
                            toggleValue.twoInOne = lex.getParameter();
                            getProps().put(780, toggleValue);
                            return true;
                        }
                    case 66:
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                        {
                            String leaderWord = lex.getWord();
                            // Only the leader is remembered here; nothing is written until an
                            // alignment word arrives.
                            this.tabLeader = Formats.positionalTabLeaders.find(3, leaderWord);
                            return true;
                        }
                    case 71:
                    case 72:
                    case 73:
                    case 74:
                    case 75:
                    case 76:
                        {
                            String tabWord = lex.getWord();
                            FontMapping fontMapping = new FontMapping(ctx.document, getProps());
                            // The word is split after 5 characters, for example "\pmar" plus
                            // "tabqc". A suffix at tabKeywords index 1 gives alignment 1, index 0
                            // keeps value's initial 2, and any other index gives 0. A prefix at
                            // index 3 marks the tab as relative to the indent.
                            if (tabWord.length() >= 5) {
                                String suffix = tabWord.substring(5, tabWord.length());
                                int alignment = Formats.tabKeywords.indexOf(suffix);
                                if (alignment != 0) {
                                    if (alignment == 1) {
                                        value = 1;
                                    } else {
                                        value = 0;
                                    }
                                }
                            } else {
                                value = 0;
                            }
                            fontMapping.alignment = value;
                            int relative;
                            if (tabWord.length() >= 5) {
                                String prefix = tabWord.substring(0, 5);
                                if (Formats.tabKeywords.indexOf(prefix) == 3) {
                                    relative = 1;
                                } else {
                                    relative = 0;
                                }
                            } else {
                                relative = 0;
                            }
                            fontMapping.relativeToIndent = relative;
                            fontMapping.leader = this.tabLeader;
                            // The tab is added to the builder right away, and tabLeader goes back
                            // to 3 so the next tab does not inherit this leader.
                            ctx.builder.add(fontMapping);
                            this.tabLeader = 3;
                            return true;
                        }
                    case 77:
                        getProps().set(true, Boolean.TRUE, 710);
                        return true;
                    case 78:
                        getProps().setMathScript(lex.getParameter());
                        return true;
                    case 79:
                        getProps().setMathStyle(lex.getParameter());
                        return true;
                    case 80:
                        // \crauth and \crdate are stored on the context rather than in the
                        // property bag.
                        ctx.revisionAuthor = ctx.authorTable.getName(lex.getParameter());
                        return true;
                    case 81:
                        ctx.revisionStamp = Formats.decode(lex.getParameter());
                        return true;
                    case 82:
                        getProps().put(10, on);
                        return true;
                    case 83:
                        // Each \fittext takes the current fitTextId and then bumps it, so
                        // successive marks get distinct ids.
                        getProps().put(880, new RevisionMark(lex.getParameter(), ctx.fitTextId));
                        ctx.fitTextId++;
                        return true;
                    case 84:
                        {
                            PropertyBag props = getProps();
                            int bias = lex.getParameter();
                            // \fbias maps 1 to 1 and 2 to 2; every other value, including 0,
                            // stores 0 under 400.
                            props.put(400, bias != 1 ? bias != 2 ? 0 : 2 : 1);
                            return true;
                        }
                    case 85:
                        getProps().put(330, TriState.of(lex.getFlag()));
                        return true;
                    default:
                        {
                            // A word matching no case is handled only inside destination kinds 204
                            // and 205. Kind 205 swallows it, while kind 204 parses the trimmed
                            // text as a number and stores it on the scope owner's properties,
                            // clamped to 0 to 255, so "300" gives 255 and "-4" gives 0.
                            int kind = ctx.scopes.current().command.id;
                            if (kind != 204) {
                                if (kind != 205) {
                                    break;
                                }
                                return true;
                            }
                            LevelValue colorValue = new LevelValue();
                            int parsed = common.Numbers.toInt(common.Strings.trim(lex.text.toString(), common.Strings.TRIM_CHARS));
                            colorValue.value = parsed > 255 ? 255 : parsed < 0 ? 0 : parsed;
                            ctx.scopes.current().owner.currentProperties().set(true, colorValue, 740);
                            return true;
                        }
                }
            }
            // Returned for a chained reader and for unmatched words outside kinds 204 and 205,
            // letting dispatch try tryPropertyFlag.
            return false;
        }
        return true;
    }

    public final ControlScope getState() {
        return this.context.scopes.current();
    }

    /**
     * Clearing comes first, and the defaults are applied after it, followed by 24 for keys 190 and
     * 350 so those two values override the defaults. A default font of -1 becomes font 0, and the
     * associated font is reset to -1.
     */
    public final void resetFormatting() {
        getProps().clear();
        ControlScope state = getState();
        Context ctx = this.context;
        int defaultFont = ctx.defaults.defaultFont;
        state.currentFont = defaultFont == -1 ? 0 : defaultFont;
        getState().associatedFont = -1;
        // The defaults go to the current scope's properties, which differ from getProps when a
        // delegate is set.
        ctx.characterDefaults.apply(getState().currentProperties());
        getProps().put(190, 24);
        getProps().put(350, 24);
        getState().toggles.reset();
        this.tabLeader = 3;
    }

    /**
     * Returns false, changing nothing, inside a nested group, in destination kinds 70 and 65,
     * while locked, or for an empty fontRef.
     */
    public final boolean applyStyleIndex(FieldInstruction fontRef, int mode) {
        Context ctx = this.context;
        if (ctx.groupState.depth != 0 || ctx.scopes.current().command.id == 70 || ctx.scopes.current().command.id == 65 || ctx.isLocked() || fontRef.isEmpty()) {
            return false;
        }
        int key;
        // Mode 0 writes only 270, and any other mode writes 230 and 240; both use a
        // FieldInstruction rebuilt from the font's name.
        if (mode == 0) {
            key = 270;
        } else {
            key = 230;
        }
        getProps().put(key, FieldInstruction.fromName(fontRef.getName()));
        if (key == 230) {
            getProps().put(240, FieldInstruction.fromName(fontRef.getName()));
        }
        return true;
    }

    /**
     * Keys 60, 70 and 190 are paired with 250, 260 and 350, and any other key is paired with
     * itself. The bidi key of the pair is written when the toggles report bidi, otherwise the
     * plain key. Until \ltrch or \rtlch marks the scope's direction as set, the other key of the
     * pair also gets the value, except in destination kinds 65 and 70. Example: \b1 with no
     * direction set and no bidi writes both 60 and 250.
     */
    public final void putPropertyWithAlt(int i, Object object) {
        int altKey;
        if (i != 60) {
            if (i != 70) {
                if (i != 190) {
                    common.Strings.format("Unexpected key {0}", i);
                    altKey = i;
                } else {
                    altKey = 350;
                }
            } else {
                altKey = 260;
            }
        } else {
            altKey = 250;
        }
        int key;
        if (getState().toggles.isBidi()) {
            key = altKey;
        } else {
            key = i;
        }
        getProps().put(key, object);
        if (!getState().state.directionSet) {
            int kind = getState().command.id;
            if (kind != 65 && kind != 70) {
                getProps().put(key == i ? altKey : i, object);
            }
        }
    }

    public final void putScriptKey(int i) {
        // The language goes to 340 when isPrimaryLanguage matches it against 13, when it is 1085,
        // or when the toggles report bidi; otherwise it goes to 380.
        int key = !common.Flags.isPrimaryLanguage(i, 13) && i != 1085 && !getState().toggles.isBidi() ? 380 : 340;
        getProps().put(key, i);
    }

    /**
     * This constructor leaves the delegate null, so properties always come from the current scope.
     */
    public CharacterFormatReader(Context context, int mode) {
        super(context, mode);
    }
}
