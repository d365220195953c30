/*
 * Handles RTF math property groups by routing control words and text to setters on the math object
 * held by the MathRunObject at the top of the context stack. Routing depends on the id of the
 * current scope's command token. createChild keeps this handler for command ids 138 to 229, so
 * nested property groups come back here and share its fields. onText picks a helper for each token
 * group, converts the text with isOn, firstChar, parseLevel or a MathValueMaps lookup, and each
 * helper reads currentToken again to choose the property key. buffer and pendingValue collect one
 * column entry: onSkip resets them in token 194, text in tokens 191 and 192 fills them, and onEnd
 * of token 194 adds them to the spacing object's columns.
 */
package rtf;

import util.KeywordIndex;
import util.KeywordMap;
import util.NumberUtil;

public final class MathPropertyHandler extends BodyTextHandler implements Handler {
    // Fields
    public static final KeywordIndex mathKeywords = new KeywordIndex(
                    new String[]{"\\mjc", "\\maln"});
    /**
     * Justification collected for the column entry being read in token 194. onSkip replaces it,
     * token 192 text appends to it, and onEnd passes it to the spacing object's columns.
     */
    public Buffer buffer;
    /**
     * Integer for the same column entry. onSkip sets it to 1, text in token 191 overwrites it, and
     * onEnd of token 194 passes it along with buffer.
     */
    public int pendingValue;
    /**
     * Receives control words inside token 188, and line-break text when the parent group is token
     * 195.
     */
    public CharacterFormatReader characterReader;
    // Methods
    public static char firstChar(AttributeReader reader) {
        String text = reader.text.toString();
        if (text.length() > 0)
            return text.charAt(0);
        return '\0';
    }
    /**
     * Only the exact, case-sensitive text "on" counts as true. "off", "On" and empty text all give
     * false.
     */
    public static boolean isOn(AttributeReader reader) {
        return "on".equals(reader.text.toString());
    }
    /**
     * Clamps the parsed integer into 0..4, so "7" gives 4 and "-3" gives 0.
     */
    public static int parseLevel(AttributeReader reader) {
        int level = NumberUtil.toInt(reader.text.toString());
        if (level < 0)
            return 0;
        if (level > 4)
            return 4;
        return level;
    }
    /**
     * Only valid when the current group's parent is token 195; otherwise it throws instead of
     * writing. The character reader's return value is ignored here.
     */
    public final void applyLineBreak(AttributeReader reader) {
        if (this.context.scopes.current().parent.command.id != 195)
            throw new IllegalStateException(
                            "Unexpected token for MathRunProperty.");
        this.characterReader.dispatch(reader);
    }
    @Override
    public final DocumentFactory currentProperties() {
        // When the stack top is not a MathRunObject, the caller gets a fresh empty
        // DocumentFactory, so changes made to it reach no run.
        DocumentFactory defaults = new DocumentFactory();
        Context context = this.context;
        return (MathRunObject.class.isInstance(context.stack.current())
                        ? ((MathRunObject) context.stack.current()).currentProperty
                        : defaults);
    }
    @Override
    public final StateProps createSettings() {
        return new StateProps();
    }
    @Override
    public final void onControl(AttributeReader reader) {
        // Control words other than the two in mathKeywords go to the character reader inside
        // token 188, with onUnhandled as the fallback when it declines. Outside 188 they go to the
        // base class.
        String name = reader.getWord();
        MathObject current;
        int index = mathKeywords.indexOf(name);
        // Any index other than 0 or 1 means a word outside mathKeywords. The comment below covers
        // that path.
        if (index != 0) {
            if (index != 1) {
                if (this.currentToken() == 188) {
                    if (!this.characterReader.dispatch(reader)) {
                        this.onUnhandled(reader);
                    }
                    return;
                }
                super.onControl(reader);
                return;
            }
            // \maln sets property 15140 to true on the current MathBreakObject. applyBreakProperty
            // removes that same property when token 203 is turned off. If the current object is
            // not a break object, the word is dropped.
            MathBreakObject breakObject = null;
            current = this.currentObject();
            if (MathBreakObject.class.isInstance(current))
                breakObject = (MathBreakObject) current;
            if (breakObject != null)
                breakObject.setProperty(true, true, 15140);
            return;
        }
        // \mjc stores its numeric parameter under 15010 on the current MathFlagObject, with the
        // flag false only for parameter 1. So \mjc1 passes (false, 1) and \mjc2 passes (true, 2).
        // If there is no flag object, the word is ignored.
        MathFlagObject flagObject = null;
        current = this.currentObject();
        if (MathFlagObject.class.isInstance(current))
            flagObject = (MathFlagObject) current;
        if (flagObject == null)
            return;
        int parameter = reader.getParameter();
        flagObject.setProperty(parameter != 1,
                        parameter,
                        15010);
    }
    @Override
    public final void onText(AttributeReader reader) {
        // Dispatch uses the id of getScope()'s command, while the helpers read currentToken() to
        // pick the exact key. Each cast assumes the run's math object matches the token, and a
        // non-null object of another type fails with ClassCastException.
        int tokenId = this.getScope().command.id;
        if (tokenId != 163) {
            if (tokenId != 166) {
                if (tokenId != 167) {
                    if (tokenId != 182) {
                        if (tokenId != 186) {
                            // Tokens 191 and 192 fill the column entry that onEnd of token 194
                            // commits. Token 191 text is parsed as the integer, so "3" sets
                            // pendingValue to 3. Token 192 text is looked up in
                            // Keywords.justifications with a default of 0 and appended to buffer.
                            if (tokenId == 191 || tokenId == 192) {
                                int current = this.currentToken();
                                switch (current) {
                                    case 191:
                                        this.pendingValue = NumberUtil.toInt(reader.text.toString());
                                        return;
                                    case 192: {
                                        String text = reader.text.toString();
                                        this.buffer.add(Keywords.justifications.lookup(0, text));
                                        return;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                // Tokens 143 to 150 each set one on/off property, 15050 to 15120,
                                // on a MathBorderBoxObject. The value doubles as the flag, so "on"
                                // passes (true, true) and anything else passes (false, false).
                                switch (tokenId) {
                                    case 143 :
                                    case 144 :
                                    case 145 :
                                    case 146 :
                                    case 147 :
                                    case 148 :
                                    case 149 :
                                    case 150 : {
                                        MathBorderBoxObject borderBox = (MathBorderBoxObject) this.currentObject();
                                        boolean on = isOn(reader);
                                        int current = this.currentToken();
                                        switch (current) {
                                            case 143 :
                                                borderBox.setProperty(on, on, 15050);
                                                return;
                                            case 144 :
                                                borderBox.setProperty(on, on, 15070);
                                                return;
                                            case 145 :
                                                borderBox.setProperty(on, on, 15080);
                                                return;
                                            case 146 :
                                                borderBox.setProperty(on, on, 15060);
                                                return;
                                            case 147 :
                                                borderBox.setProperty(on, on, 15090);
                                                return;
                                            case 148 :
                                                borderBox.setProperty(on, on, 15100);
                                                return;
                                            case 149 :
                                                borderBox.setProperty(on, on, 15110);
                                                return;
                                            case 150 :
                                                borderBox.setProperty(on, on, 15120);
                                                return;
                                            default:
                                                return;
                                        }
                                    }
                                }
                                // Begin, separator and end characters and the shape of a grow
                                // object. See applyGrowProperty.
                                switch (tokenId) {
                                    case 152 :
                                    case 153 :
                                    case 154 :
                                    case 155 :
                                        this.applyGrowProperty((MathGrowObject) this.currentObject(),
                                                        reader);
                                        return;
                                }
                                // Tokens 157 and 158 are on/off justification properties. Tokens
                                // 159 and 160 serve two object types: a type 9 object stores them
                                // as justification properties 15260 and 15270, a type 19 object as
                                // row spacing and its rule, and any other type throws.
                                switch (tokenId) {
                                    case 157 :
                                    case 158 :
                                        this.applyJustification((MathJustifyObject) this.currentObject(),
                                                        reader);
                                        return;
                                    case 159 :
                                    case 160 : {
                                        int typeId = this.currentObject().getTypeId();
                                        switch (typeId) {
                                            case 9 : {
                                                MathJustifyObject justifyObject = (MathJustifyObject) this.currentObject();
                                                this.applyJustification(justifyObject,
                                                                reader);
                                                return;
                                            }
                                            case 19 : {
                                                MathSpacingObject spacingObject = (MathSpacingObject) this.currentObject();
                                                this.applySpaceProperty(spacingObject,
                                                                reader);
                                                return;
                                            }
                                            default:
                                                throw new IllegalStateException(
                                                                "Unexpected MathObject type for MathSpace.");
                                        }
                                    }
                                    // Token 161 is split by type id in the same way. Both helpers
                                    // store 0 for "top" and 1 for any other text under key 15230.
                                    case 161 : {
                                        int typeId = this.currentObject().getTypeId();
                                        switch (typeId) {
                                            case 9 : {
                                                MathJustifyObject justifyObject = (MathJustifyObject) this.currentObject();
                                                this.applyJustification(justifyObject,
                                                                reader);
                                                return;
                                            }
                                            case 19 : {
                                                MathSpacingObject spacingObject = (MathSpacingObject) this.currentObject();
                                                this.applySpaceProperty(spacingObject,
                                                                reader);
                                                return;
                                            }
                                            default:
                                                throw new IllegalStateException(
                                                                "Unexpected MathObject type for MathBaseJustification.");
                                        }
                                    }
                                }
                                // Column flag, gap, gap rule and spacing on a MathSpacingObject.
                                switch (tokenId) {
                                    case 171 :
                                    case 172 :
                                    case 173 :
                                    case 174 : {
                                        MathSpacingObject spacingObject = (MathSpacingObject) this.currentObject();
                                        this.applySpaceProperty(spacingObject,
                                                        reader);
                                        return;
                                    }
                                }
                                // Tokens 176 to 178 go to the style object: limit location and two
                                // on/off properties.
                                switch (tokenId) {
                                    case 176 :
                                    case 177 :
                                    case 178 : {
                                        MathStyleObject styleObject = (MathStyleObject) this.currentObject();
                                        this.applyCharProperty(styleObject,
                                                        reader);
                                        return;
                                    }
                                    // Token 179 is split by type id. A type 2 fence takes the
                                    // first character directly. Type 15 goes through
                                    // applyPositionProperty and type 21 through applyCharProperty,
                                    // and both of those also store the first character. Any other
                                    // type throws.
                                    case 179 : {
                                        int typeId = this.currentObject().getTypeId();
                                        switch (typeId) {
                                            case 2 : {
                                                MathFenceObject fenceObject = (MathFenceObject) this.currentObject();
                                                int current = this.currentToken();
                                                if (current == 179) {
                                                    fenceObject.setChar(firstChar(reader));
                                                }
                                                return;
                                            }
                                            case 15 : {
                                                MathCharObject charObject = (MathCharObject) this.currentObject();
                                                this.applyPositionProperty(charObject,
                                                                reader);
                                                return;
                                            }
                                            case 21 : {
                                                MathStyleObject styleObject = (MathStyleObject) this.currentObject();
                                                this.applyCharProperty(styleObject,
                                                                reader);
                                                return;
                                            }
                                            default:
                                                throw new IllegalStateException(
                                                                "Unexpected MathObject type for MathChar.");
                                        }
                                    }
                                    // Token 180 reaches key 15210 on both grow (type 6) and style
                                    // (type 21) objects. applyGrowProperty stores !on as the flag,
                                    // whereas applyCharProperty stores on.
                                    case 180 : {
                                        int typeId = this.currentObject().getTypeId();
                                        switch (typeId) {
                                            case 6 : {
                                                MathGrowObject growObject = (MathGrowObject) this.currentObject();
                                                this.applyGrowProperty(growObject,
                                                                reader);
                                                return;
                                            }
                                            case 21 : {
                                                MathStyleObject styleObject = (MathStyleObject) this.currentObject();
                                                this.applyCharProperty(styleObject,
                                                                reader);
                                                return;
                                            }
                                            default:
                                                throw new IllegalStateException(
                                                                "Unexpected MathObject type for MathGrow.");
                                        }
                                    }
                                }
                                // Tokens 201 to 203 set on/off properties on a break object. Token
                                // 203 also manages key 15140.
                                switch (tokenId) {
                                    case 201 :
                                    case 202 :
                                    case 203 : {
                                        MathBreakObject breakObject = (MathBreakObject) this.currentObject();
                                        this.applyBreakProperty(breakObject,
                                                        reader);
                                        return;
                                    }
                                    // Token 204 stores a clamped level on a type 5 break object.
                                    // On any other object it is treated as a line break when the
                                    // enclosing group is token 195, and it throws otherwise.
                                    case 204 : {
                                        int typeId = this.currentObject().getTypeId();
                                        switch (typeId) {
                                            case 5 : {
                                                MathBreakObject breakObject = (MathBreakObject) this.currentObject();
                                                this.applyBreakProperty(breakObject,
                                                                reader);
                                                return;
                                            }
                                            default:
                                                int parentToken = this.context.scopes.current().parent.command.id;
                                                if (parentToken == 195) {
                                                    this.applyLineBreak(reader);
                                                } else {
                                                    throw new IllegalStateException(
                                                                    "Unexpected MathObject type for MathLineBreak.");
                                                }
                                        }
                                        return;
                                    }
                                    // applyLineBreak throws unless the parent group is token 195.
                                    case 205 :
                                        this.applyLineBreak(reader);
                                        return;
                                    case 206 : {
                                        MathLevelObject levelObject = (MathLevelObject) this.currentObject();
                                        // A zero level leaves the object unchanged. Other values
                                        // are clamped into -2..2, so "5" stores 2 and "-9" stores
                                        // -2.
                                        int level = NumberUtil.toInt(reader.text.toString());
                                        if (level != 0) {
                                            if (level < -2)
                                                level = -2;
                                            else if (level > 2)
                                                level = 2;
                                            if (level != 0) {
                                                levelObject.level = level;
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                }
                                // Token 218 inverts the flag compared with the others: "on" passes
                                // (false, true) for 15310, while tokens 219 to 222 pass (true,
                                // true) for their keys.
                                switch (tokenId) {
                                    case 218 :
                                    case 219 :
                                    case 220 :
                                    case 221 :
                                    case 222 : {
                                        FixedTypeIdHandler phantom = (FixedTypeIdHandler) this.currentObject();
                                        boolean on = isOn(reader);
                                        int current = this.currentToken();
                                        switch (current) {
                                            case 218 :
                                                phantom.setProperty(!on,
                                                                on,
                                                                15310);
                                                return;
                                            case 219 :
                                                phantom.setProperty(on,
                                                                on,
                                                                15320);
                                                return;
                                            case 220 :
                                                phantom.setProperty(on,
                                                                on,
                                                                15330);
                                                return;
                                            case 221 :
                                                phantom.setProperty(on,
                                                                on,
                                                                15340);
                                                return;
                                            case 222 :
                                                phantom.setProperty(on,
                                                                on,
                                                                15450);
                                                return;
                                            default:
                                                return;
                                        }
                                    }
                                    default:
                                        // Tokens not matched by any group above fall back to the
                                        // base class's text handling.
                                        super.onText(reader);
                                        return;
                                }
                            }
                        } else {
                            // Token 186: the on/off value becomes property 15550 on a
                            // MathLineObject, written only when currentToken is also 186.
                            MathLineObject lineObject = (MathLineObject) this.currentObject();
                            int current = this.currentToken();
                            if (current == 186) {
                                boolean on = isOn(reader);
                                lineObject.setProperty(on,
                                                on,
                                                15550);
                            }
                        }
                    } else {
                        // Token 182: the on/off value becomes property 15540 on a MathFrameObject,
                        // under the same currentToken check.
                        MathFrameObject frameObject = (MathFrameObject) this.currentObject();
                        int current = this.currentToken();
                        if (current == 182) {
                            boolean on = isOn(reader);
                            frameObject.setProperty(on,
                                            on,
                                            15540);
                        }
                    }
                } else {
                    // Token 167 goes straight to the vertical-alignment branch of
                    // applyPositionProperty.
                    this.applyPositionProperty((MathCharObject) this.currentObject(), reader);
                }
            } else {
                // Token 166 is split by type id. A type 3 position object stores the positions
                // lookup under 15030, flagged unless it equals the default of 1. A type 15 char
                // object stores it under 15290 through applyPositionProperty. Any other type
                // throws.
                int typeId = this.currentObject().getTypeId();
                if (typeId != 3) {
                    if (typeId != 15)
                        throw new IllegalStateException(
                                        "Unexpected MathObject type for MathPosition.");
                    this.applyPositionProperty((MathCharObject) this.currentObject(), reader);
                    return;
                }
                MathPositionObject positionObject = (MathPositionObject) this.currentObject();
                int current = this.currentToken();
                if (current == 166) {
                    String text = reader.text.toString();
                    int position = MathValueMaps.positions.lookup(1, text);
                    positionObject.setProperty(position != 1,
                                    position,
                                    15030);
                }
            }
        } else {
            // Token 163: the types lookup, with a default of 0, goes under 15460 and is flagged
            // only when it is nonzero.
            MathSpaceObject spaceObject = (MathSpaceObject) this.currentObject();
            int current = this.currentToken();
            if (current == 163) {
                String text = reader.text.toString();
                int type = MathValueMaps.types.lookup(0, text);
                spaceObject.setProperty(type != 0,
                                type,
                                15460);
            }
        }
    }
    @Override
    public final void onEnd() {
        // Ending token 194 commits the column entry built by onSkip and tokens 191 and 192. Ending
        // token 195 gives each ChildNode child of the current stack node the document's default
        // math justification. Neither case calls super.onEnd, which handles every other token.
        int current = this.currentToken();
        switch (current) {
            case 194:
                MathSpacingObject spacingObject = (MathSpacingObject) this.currentObject();
                spacingObject.columns.add(this.buffer,
                                this.pendingValue);
                break;
            case 195:
                Context context = this.context;
                NodeCollection children = context.stack.current().childNodes();
                NodeIterator iterator = new NodeIterator(children);
                while (iterator.hasNext()) {
                    Node child = (Node) iterator.next();
                    MathNode mathNode = ((ChildNode.class.isInstance(child)
                                    ? (ChildNode) child
                                    : null));
                    if (mathNode != null)
                        mathNode.properties.setJustification(context.document.settings.mathSettings.defaultJustification);
                }
                break;
            default:
                super.onEnd();
                return;
        }
    }
    @Override
    public final RtfBaseHandler createChild(Command command) {
        // Command ids 138 to 229 inclusive stay with this handler instead of getting a new child
        // handler, so those nested groups share buffer and pendingValue. Other ids go to the base
        // class.
        int id = command.id;
        if (137 < id
            && id < 230)
            return this;
        return super.createChild(command);
    }
    @Override
    public final void onSkip(AttributeReader reader) {
        // Entering a skipped token 194 group starts a new column entry: pendingValue defaults to 1
        // and a new Buffer replaces the previous one. Other tokens use the base behaviour.
        int current = this.currentToken();
        if (current == 194) {
            this.pendingValue = 1;
            this.buffer = new Buffer();
        } else {
            super.onSkip(reader);
        }
    }
    /**
     * Id of the innermost scope's command. The apply helpers switch on it to choose the property
     * to set.
     */
    public final int currentToken() {
        return this.context.scopes.current().command.id;
    }
    /**
     * 176 stores the limitLocations lookup with a default of 1. 177, 178 and 180 store on/off
     * values under 15520, 15530 and 15210. 179 stores the first character. Other tokens change
     * nothing.
     */
    public final void applyCharProperty(MathStyleObject styleObject,
                                        AttributeReader reader) {
        boolean on;
        int current = this.currentToken();
        switch (current) {
            case 176 : {
                String text = reader.text.toString();
                styleObject.setLimitLocation(MathValueMaps.limitLocations.lookup(1, text));
                break;
            }
            case 177 : {
                on = isOn(reader);
                styleObject.setProperty(on,
                                on,
                                15520);
                break;
            }
            case 178 : {
                on = isOn(reader);
                styleObject.setProperty(on,
                                on,
                                15530);
                break;
            }
            case 179 : {
                styleObject.setChar(firstChar(reader));
                break;
            }
            case 180 : {
                on = isOn(reader);
                styleObject.setProperty(on,
                                on,
                                15210);
                break;
            }
            default:
                break;
        }
    }
    /**
     * Row settings come from 159 (an integer) and 160 (a rule clamped by parseLevel). Column
     * settings come from 171 (a flag), 172 (gap), 173 (gap rule) and 174 (spacing). Token 161 is
     * stored as 0 for "top" and 1 for anything else.
     */
    public final void applySpaceProperty(MathSpacingObject spacingObject,
                                         AttributeReader reader) {
        int current = this.currentToken();
        int value;
        switch (current) {
            case 159 : {
                String text = reader.text.toString();
                value = NumberUtil.toInt(text);
                spacingObject.setRowSpacing(value);
                break;
            }
            case 160 :
                spacingObject.setRowSpacingRule(parseLevel(reader));
                break;
            case 161 : {
                String text = reader.text.toString();
                KeywordMap justifications = BaseJustificationKeywords.values;
                value = !"top".equals(text) ? 1 : 0;
                spacingObject.setProperty(value != 2,
                                value,
                                15230);
                break;
            }
            default:
                switch (current) {
                    case 171 : {
                        boolean on = isOn(reader);
                        spacingObject.setProperty(on,
                                        on,
                                        15470);
                        break;
                    }
                    case 172 :
                        spacingObject.setColumnGap(NumberUtil.toInt(reader.text.toString()));
                        break;
                    case 173 :
                        spacingObject.setColumnGapRule(parseLevel(reader));
                        break;
                    case 174 :
                        spacingObject.setColumnSpacing(NumberUtil.toInt(reader.text.toString()));
                        break;
                    default:
                        break;
                }
        }
    }
    /**
     * Position (166) and vertical alignment (167) lookups both default to 1 and are flagged only
     * when they differ from it. The first character (179) is flagged unless it is U+23DF, and
     * empty text yields '\0', which is flagged.
     */
    public final void applyPositionProperty(MathCharObject charObject,
                                            AttributeReader reader) {
        int current = this.currentToken();
        switch (current) {
            case 166 : {
                String text = reader.text.toString();
                int position = MathValueMaps.positions.lookup(1, text);
                charObject.setProperty(position != 1,
                                position,
                                15290);
                break;
            }
            case 167 : {
                String text = reader.text.toString();
                int alignment = MathValueMaps.verticalAlignments.lookup(1, text);
                charObject.setProperty(alignment != 1,
                                alignment,
                                15300);
                break;
            }
            case 179 : {
                char ch = firstChar(reader);
                charObject.setProperty(ch != '\u23df',
                                ch,
                                15280);
                break;
            }
            default:
                break;
        }
    }
    /**
     * Token 180 stores the inverse of isOn as the flag under 15210. Tokens 152, 153 and 154 set
     * the begin, separator and end characters from the first character. Token 155 stores the
     * shapes lookup, with a default of 0, under 15220 and flags it when nonzero.
     */
    public final void applyGrowProperty(MathGrowObject growObject,
                                        AttributeReader reader) {
        char ch;
        int current = this.currentToken();
        if (current != 180) {
            switch (current) {
                case 152 : {
                    ch = firstChar(reader);
                    growObject.setBeginChar(ch);
                    break;
                }
                case 153 : {
                    ch = firstChar(reader);
                    growObject.setSeparatorChar(ch);
                    break;
                }
                case 154 : {
                    ch = firstChar(reader);
                    growObject.setEndChar(ch);
                    break;
                }
                case 155 : {
                    String text = reader.text.toString();
                    int shape = MathValueMaps.shapes.lookup(0, text);
                    growObject.setProperty(shape != 0,
                                    shape,
                                    15220);
                    break;
                }
                default:
                    break;
            }
        } else {
            boolean on = isOn(reader);
            growObject.setProperty(!on,
                            on,
                            15210);
        }
    }
    public final void applyBreakProperty(MathBreakObject breakObject,
                                         AttributeReader reader) {
        boolean on;
        int current = this.currentToken();
        switch (current) {
            case 201 : {
                on = isOn(reader);
                breakObject.setProperty(on,
                                on,
                                15170);
                break;
            }
            case 202 : {
                on = isOn(reader);
                breakObject.setProperty(on,
                                on,
                                15160);
                break;
            }
            case 203 : {
                on = isOn(reader);
                breakObject.setProperty(on,
                                on,
                                15130);
                // Turning token 203 off also removes property 15140, the one \maln sets in
                // onControl. Turning it on keeps that property.
                if (on)
                    return;
                breakObject.remove(15140);
                break;
            }
            case 204 : {
                // The value is clamped into 0..255 before it is wrapped in a LevelValue, so "300"
                // stores 255 and "-4" stores 0. This property is always passed with the flag true.
                LevelValue color = new LevelValue();
                int value = NumberUtil.toInt(reader.text.toString());
                if (value > 255)
                    value = 255;
                else if (value < 0)
                    value = 0;
                color.value = value;
                breakObject.setProperty(true, color, 15150);
                break;
            }
            default:
                break;
        }
    }
    /**
     * 157 and 158 are on/off values. 159 is an integer and 160 a rule clamped by parseLevel, each
     * flagged when nonzero. 161 stores 0 for "top" and 1 for any other text under 15230.
     */
    public final void applyJustification(MathJustifyObject justifyObject,
                                         AttributeReader reader) {
        int current = this.currentToken();
        int value;
        switch (current) {
            case 157 : {
                boolean on = isOn(reader);
                justifyObject.setProperty(on,
                                on,
                                15240);
                break;
            }
            case 158 : {
                boolean on = isOn(reader);
                justifyObject.setProperty(on,
                                on,
                                15250);
                break;
            }
            case 159 : {
                String text = reader.text.toString();
                value = NumberUtil.toInt(text);
                justifyObject.setProperty(value != 0,
                                value,
                                15260);
                break;
            }
            case 160 :
                value = parseLevel(reader);
                justifyObject.setProperty(value != 0,
                                value,
                                15270);
                break;
            case 161 : {
                String text = reader.text.toString();
                KeywordMap justifications = BaseJustificationKeywords.values;
                value = !"top".equals(text) ? 1 : 0;
                justifyObject.setProperty(value != 2,
                                value,
                                15230);
                break;
            }
            default:
                break;
        }
    }
    /**
     * Returns the math object of the MathRunObject on top of the context stack, or null when the
     * top holds anything else.
     */
    public final MathObject currentObject() {
        Context context = this.context;
        return (MathRunObject.class.isInstance(context.stack.current())
                        ? ((MathRunObject) context.stack.current()).mathObject
                        : null);
    }
    public MathPropertyHandler(Context context) {
        super(context);
    }
}
