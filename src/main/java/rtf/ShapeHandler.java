/*
 * Turns a shape group into properties of one BaseShape. Shape control words set the shape or the
 * four rectangle fields, and words not in SHAPE_KEYWORDS are looked up in the primary and then the
 * secondary control tables. Property groups (92) share one lazily created ShapePropertyHandler,
 * and text groups (106) get a ShapeTextHandler. When group 89, 90 or 104 closes, onEnd combines
 * the stored rectangle and the property handler's values into geometry, flip, fill and an anchor.
 * In group 99, onSkip sets inShape and resets formatting for body text, and onEnd clears it.
 */
package rtf;

import util.Checks;
import util.IntSentinels;
import util.KeywordIndex;
import util.Lists;
import util.Strings;

public final class ShapeHandler extends BodyTextHandler {
    /**
     * True between onSkip and onEnd of a keyword 99 group. While it holds and the shape is
     * unlocked, control words go to body-text handling.
     */
    public boolean inShape;
    public final BaseShape shape;
    public final boolean anchored;
    /**
     * The rectangle from \shpleft, \shpright, \shptop and \shpbottom. onEnd applies it only when
     * the shape is positioned.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Null until the first keyword 92 child, so onEnd skips flip, bounds, location and fill
     * without it.
     */
    public ShapePropertyHandler propertyHandler;

    public ShapeHandler(Context context, BaseShape shape, boolean anchored) {
        super(context);
        this.shape = shape;
        this.anchored = anchored;

        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    @Override
    public void onControl(AttributeReader reader) {
        if (this.inShape && !this.shape.isLocked()) {
            super.onControl(reader);
            return;
        }

        // Try shape-specific limited control table first
        String keyword = reader.getWord();
        // Cases 5–8 map the horizontal anchor words to property 912 (column 2, margin 0, page 1),
        // and \shpbxignore removes it. Cases 9–12 do the same for 914 (margin 0, para 2, page 1).
        switch (SHAPE_KEYWORDS.indexOf(keyword)) {
            case 0:
                if (!this.shape.isLocked()) {
                    this.shape.setShapeId(reader.getParameter());
                }
                return;
            case 1:  this.left = reader.getParameter(); return;
            case 2:  this.right = reader.getParameter(); return;
            case 3:  this.top = reader.getParameter(); return;
            case 4:  this.bottom = reader.getParameter(); return;
            case 5:  this.shape.properties.putProperty(912, 2); return;
            case 6:  this.shape.properties.putProperty(912, 0); return;
            case 7:  this.shape.properties.putProperty(912, 1); return;
            case 8:  this.shape.properties.removeProperty(912); return;
            case 9:  this.shape.properties.putProperty(914, 0); return;
            case 10: this.shape.properties.putProperty(914, 2); return;
            case 11: this.shape.properties.putProperty(914, 1); return;
            case 12: this.shape.properties.removeProperty(914); return;
            case 13: this.shape.setZOrder(reader.getParameter()); return;
            case 15:
                // \shpwr changes the wrap type only when it is already nonzero.
                if (this.shape.getWrapType() != 0) {
                    this.shape.setWrapType(reader.getParameter());
                }
                return;
            case 16:
                this.shape.setProperty(4098, reader.getParameter());
                return;
            case 17:
                this.shape.setProperty(4099, Boolean.TRUE);
                return;
            // \shpfblwtxt and \defshp are consumed with no effect.
            case 14:
            case 18:
                return;
        }

        // Words outside SHAPE_KEYWORDS try the primary table and its fallback. A code other than
        // Integer.MIN_VALUE sets a shape property.
        String propName = reader.getWord();
        int shapePropCode = ControlTables.primary.lookup(propName);
        if (IntSentinels.isMissing(shapePropCode)) {
            shapePropCode = ControlTables.primaryFallback.lookup(propName);
        }
        if (shapePropCode != Integer.MIN_VALUE) {
            this.shape.setPropertyByCode(shapePropCode);
            return;
        }

        // Words unknown to both table pairs are dropped and never reach body-text handling.
        String linePropName = reader.getWord();
        int linePropCode = ControlTables.secondary.lookup(linePropName);
        if (IntSentinels.isMissing(linePropCode)) {
            linePropCode = ControlTables.secondaryFallback.lookup(linePropName);
        }
        if (linePropCode != Integer.MIN_VALUE) {
            this.shape.setPropertyByCode(linePropCode);
            return;
        }
    }

    @Override
    public void onText(AttributeReader reader) {
        // Text in group 99 is ignored once the shape has a text frame.
        if (getScope().command.id == 99 && this.shape.getTextFrame() != null) {
            return;
        }
        super.onText(reader);
    }

    @Override
    public void onEnd() {
        int keyword = getScope().command.id;
        if (keyword == 89 || keyword == 90 || keyword == 104) {
            if (this.shape.isPositioned()) {
                ShapeMath.applyRect(this.shape, this.left, this.right, this.top, this.bottom);
            }

            if (this.propertyHandler != null) {
                // Bit 0 marks a horizontal flip and bit 1 a vertical one: H alone gives 1, V alone
                // 2, and both 3.
                int flipCode;
                boolean flipH = this.propertyHandler.flipH;
                boolean flipV = this.propertyHandler.flipV;
                if (flipH && flipV) {
                    flipCode = 3;
                } else if (flipH) {
                    flipCode = 1;
                } else {
                    flipCode = flipV ? 2 : 0;
                }
                this.propertyHandler.shape.properties.putProperty(4096, flipCode);

                if (this.shape.needsBounds()) {
                    // Left and top are packed into one long, whose low and high 32-bit halves
                    // become the bounds. The coordinate size is width by height; for example, left
                    // 0 and right 1000 give a width of 1000.
                    long location = Lists.pack(this.propertyHandler.left, this.propertyHandler.top);
                    this.shape.setBoundsLow((int)location);
                    this.shape.setBoundsHigh((int)(location >> 32));
                    this.shape.setCoordinateSize(Checks.toBounds(this.propertyHandler.right - this.propertyHandler.left, this.propertyHandler.bottom - this.propertyHandler.top));
                }

                // An unpositioned shape takes its location from the property handler's origin and
                // extent. For example, originX 100 and endX 600 give a width of 500.
                if (!this.shape.isPositioned()) {
                    int originX = this.propertyHandler.originX;
                    int originY = this.propertyHandler.originY;
                    ShapeMath.applyLocation(this.shape, originX, originY, this.propertyHandler.endX - originX, this.propertyHandler.endY - originY);
                }

                if (Strings.isNonEmpty(this.propertyHandler.fillCode)) {
                    // A nonzero vertical value stores the fill code under 4104, and otherwise
                    // under 4103.
                    if (this.propertyHandler.vertical != 0) {
                        this.shape.properties.putProperty(4104, this.propertyHandler.fillCode);
                    } else {
                        this.shape.properties.putProperty(4103, this.propertyHandler.fillCode);
                    }
                }

                ShapeWriter.finish(this.shape.properties);

                // When flag 1983 is set, property 1980 defaults to true, but an explicit 1980
                // value is kept.
                if ((Boolean)this.shape.getFlag(1983) && !this.shape.properties.contains(1980)) {
                    this.shape.setProperty(1980, Boolean.TRUE);
                }
            }

            boolean isHeader = this.shape.isLocked() && getScope().command.id == 104;
            // The anchor goes into a new paragraph only for anchored shapes that are not the
            // document root, not inside a group, and not a locked shape closing group 104.
            if (!isHeader && this.anchored && this.shape != this.context.document.rootShape && !this.shape.isInsideGroup()) {
                SectionBuilder builder = this.context.builder;
                builder.openParagraph();
                builder.insertAnchor();
                builder.finishAnchor();
            }
            return;
        }

        if (keyword == 99) {
            this.context.builder.endTextGroup();
            this.inShape = false;
            return;
        }

        super.onEnd();
    }

    @Override
    public RtfBaseHandler createChild(Command control) {
        int keyword = control.id;
        if (keyword == 91) {
            return this;
        }
        // A single property reader is created lazily, bound to this shape and reused for later groups.
        if (keyword == 92) {
            if (this.propertyHandler == null) {
                this.propertyHandler = new ShapePropertyHandler(this.context, 0);
                this.propertyHandler.shape = this.shape;
            }
            return this.propertyHandler;
        }
        if (keyword == 99) {
            return this;
        }
        if (keyword == 106) {
            // Any type other than 202 is cast to AutoShape and gets a text body bound to this
            // shape, so such shapes must be AutoShape instances.
            if (this.shape.getShapeTypeId() != 202) {
                ShapeTextHandler textHandler = new ShapeTextHandler(this.context, 0);
                textHandler.shape = (AutoShape)this.shape;
                textHandler.standalone = false;
                textHandler.body = new ShapeTextBody(this.context, textHandler);
                return textHandler;
            }
            return new ShapeTextHandler(this.context);
        }
        return super.createChild(control);
    }

    @Override
    public void onSkip(AttributeReader reader) {
        Context context = this.context;
        // With markShapes on, every skipped group marks the shape with property 945.
        if (context.markShapes) {
            this.shape.setProperty(945, Boolean.TRUE);
        }
        if (getScope().command.id != 99) {
            super.onSkip(reader);
        } else {
            context.builder.format.reset();
            ((ParagraphFormatReader) this.paragraphReader).reset();
            this.inShape = true;
            // Text mode 1 is set only when property 4155 is absent.
            if (!this.shape.properties.contains(4155)) {
                this.shape.setTextMode(1);
            }
        }
    }

    public static final KeywordIndex SHAPE_KEYWORDS = new KeywordIndex(new String[]{"\\shplid", "\\shpleft", "\\shpright", "\\shptop", "\\shpbottom", "\\shpbxcolumn", "\\shpbxmargin", "\\shpbxpage", "\\shpbxignore", "\\shpbymargin", "\\shpbypara", "\\shpbypage", "\\shpbyignore", "\\shpz", "\\shpfblwtxt", "\\shpwr", "\\shpwrk", "\\shplockanchor", "\\defshp"});
}
