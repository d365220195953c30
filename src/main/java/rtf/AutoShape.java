/*
 * Represents a drawing shape whose data sits in a numbered property store and whose sub-objects
 * are built on demand. The text body, shadow, effect node, 3D scene and linked block each live in
 * a public field that stays null until its getter first runs; the getter then links the new object
 * back to this shape and caches it. cloneShape clears those fields so a copy builds its own.
 * Connection rules depend on sourceFormat and on the container types of both shapes, and the int
 * constructor accepts only preset types outside a rejected set.
 */
package rtf;

public final class AutoShape extends BaseShape
{
    /**
     * Cached by getTextBody; null until first use and cleared again on clone.
     */
    public drawing.TextFrame textBody;

    public Scene3D sceneFormat;

    public EffectNode effectFormat;

    /**
     * Holds either an EffectNode (when sourceFormat is 1) or a LinkedObjectBlock, whichever
     * getLinkedShape built.
     */
    public LinkedShapeRef linkedShape;

    public ShadowEffect shadowEffect;

    /**
     * Passes byte 1 to the base constructor without setting a preset type or checking one.
     */
    public AutoShape(final OwnerDocument document)
    {
        super(document, (byte)1);
    }

    public final boolean hasTextBody()
    {
        return getProperties().hasTextBody();
    }

    /**
     * A null shape yields false. Otherwise the shape counts when its fill is visible (which is
     * what isLocked returns), when it has an enabled 3D scene, or when sourceFormat is 0.
     */
    public static boolean isDrawable(final AutoShape s)
    {
        return s != null && (s.isLocked() || s.hasScene3D() || s.sourceFormat == 0);
    }

    /**
     * Uses the int constructor with preset type 1. The fill is made visible before it is coloured,
     * so the default colour and its alpha apply to a visible fill. The shadow is then hidden, two
     * style flags are set and the line weight is set to 1.5. Finally the width is taken from the
     * page's text width before the style's relative width is set to 100.
     */
    public static AutoShape createTextBox(final SlideContext slide)
    {
        AutoShape autoShape = new AutoShape(slide, 1);
        autoShape.setMode(0);
        autoShape.setFilled(true);
        autoShape.setFillColorArgb(common.ColorConverter.toArgb(DefaultShapeStyle.defaultColor));
        autoShape.resetShadow();
        autoShape.getProperties().getStyle().values.putProperty(948, true);
        autoShape.getProperties().getStyle().values.putProperty(946, true);
        autoShape.setLineWeight(1.5);
        autoShape.setWidth(slide.getSettings().getPageSetup().getTextWidth(), false);
        autoShape.getProperties().getStyle().setRelativeWidth(100.0, true);
        return autoShape;
    }

    public final boolean isLocked()
    {
        // Reports fill visibility; setFilled writes the same flag.
        return getFill().isVisible();
    }

    /**
     * Returns null without scene data. Otherwise it builds the scene once. The evaluator gets an
     * effect node of kind 2 when sourceFormat is 1 and kind 3 for any other format, both with a
     * bevel format of 12. It also gets the owning slide, which is null when the document is not a
     * SlideContext.
     */
    public final Scene3D getSceneFormat()
    {
        if (hasSceneData())
        {
            if (sceneFormat == null)
            {
                OwnerDocument document = getDocument();
                SlideContext slide = SlideContext.class.isInstance(document) ? (SlideContext)document : null;
                Scene3D scene = new Scene3D();
                scene.shape = this;
                FieldEvaluator evaluator;
                if (sourceFormat == 1)
                {
                    EffectNode node = new EffectNode(2);
                    node.owner = this;
                    evaluator = new FieldEvaluator(slide, node, new BevelFormat(12));
                }
                else
                {
                    EffectNode node = new EffectNode(3);
                    node.owner = this;
                    evaluator = new FieldEvaluator(slide, node, new BevelFormat(12));
                }

                scene.evaluator = evaluator;
                sceneFormat = scene;
            }

            return sceneFormat;
        }
        else
        {
            return null;
        }
    }

    public final drawing.TextFrame getBodyProperties()
    {
        return getProperties().getBodyProperties();
    }

    /**
     * Unboxes property 713; if getProperty yields null here, the unboxing throws
     * NullPointerException, as in the other Integer and Boolean getters.
     */
    public final int getAnchorId()
    {
        return ((java.lang.Integer)getProperty(713)).intValue();
    }

    /**
     * Returns null until property 1983 is set. The first call after that creates the node. Only if
     * they are empty, it fills property 1921 with a newly generated upper-case GUID string and
     * property 1922 with a fixed default string. Later calls return the cached node and leave both
     * properties alone.
     */
    public final EffectNode getEffectFormat()
    {
        if (properties.get(1983) == null)
        {
            return null;
        }
        else
        {
            if (effectFormat == null)
            {
                EffectNode node = new EffectNode(0);
                node.owner = this;
                if (common.Strings.isNullOrEmpty((java.lang.String)properties.get(1921)))
                {
                    setProperty(1921, common.Guid.newGuid().format("B").toUpperCase());
                }

                if (common.Strings.isNullOrEmpty((java.lang.String)properties.get(1922)))
                {
                    setProperty(1922, "{00000000-0000-0000-0000-000000000000}");
                }

                effectFormat = node;
            }

            return effectFormat;
        }
    }

    /**
     * Creates the shadow on first access, so resetShadow, getShadowDistance and isShadowVisible
     * never see a null effect.
     */
    public final ShadowEffect getShadowEffect()
    {
        if (shadowEffect == null)
        {
            ShadowEffect effect = new ShadowEffect(13, false);
            effect.owner = this;
            shadowEffect = effect;
        }

        return shadowEffect;
    }

    public final double getShadowDistance()
    {
        return getShadowEffect().getDistance();
    }

    public final boolean isShadowVisible()
    {
        return getShadowEffect().isVisible();
    }

    /**
     * Creates a frame of kind 19 on first access; isFilledShape relies on this to read the
     * auto-fit value without a null check.
     */
    public final drawing.TextFrame getTextBody()
    {
        if (textBody == null)
        {
            drawing.TextFrame frame = new drawing.TextFrame(19);
            frame.owner = this;
            textBody = frame;
        }

        return textBody;
    }

    public final StyleSheet getStyleSheet()
    {
        return getProperties().getStyleSheet();
    }

    /**
     * The cached sub-objects point back to the original shape through their owner or shape links.
     * So whatever the base clone carries over in these fields is cleared, along with cachedData,
     * and the clone rebuilds its own objects on first access.
     */
    @Override
    public final TreeNode cloneShape(final boolean addToParent, final CloneMap currentObjects)
    {
        AutoShape shape = (AutoShape)super.cloneShape(addToParent, currentObjects);
        shape.shadowEffect = null;
        shape.linkedShape = null;
        shape.textBody = null;
        shape.effectFormat = null;
        shape.sceneFormat = null;
        shape.cachedData = null;
        return shape;
    }

    /**
     * Tests hasSceneData first because getSceneFormat returns null without scene data, so the
     * isEnabled call never runs on null.
     */
    public final boolean hasScene3D()
    {
        return hasSceneData() && getSceneFormat().isEnabled();
    }

    /**
     * An alpha below 255 also sets opacity to alpha/255; for example, alpha 128 gives about 0.502.
     * A fully opaque colour leaves the current opacity unchanged.
     */
    public final void setFillColorArgb(final int v)
    {
        getFill().setColor(common.FieldCode.fromArgb(v));
        if (getFill().getColor().getAlpha() < 255)
        {
            getFill().setOpacity(getFill().getColor().getAlpha() / 255.0);
        }
    }

    public final void setFilled(final boolean filled)
    {
        getFill().setVisible(filled);
    }

    public final void resetShadow()
    {
        getShadowEffect().setVisible(false);
    }

    /**
     * Does nothing without an enabled 3D scene. With flag true, each zero dimension becomes 216 on
     * its own. With flag false, the scene's size in points replaces width and height only when
     * both are zero.
     */
    public final void updateAspectRatio(final boolean flag)
    {
        if (hasScene3D())
        {
            if (flag)
            {
                if (common.BitUtil.isZero(getWidth()))
                {
                    setWidth(216.0, false);
                }

                if (common.BitUtil.isZero(getHeight()))
                {
                    setHeight(216.0, false);
                }
            }
            else if (isSceneMirrored() && common.BitUtil.isZero(getWidth()) && common.BitUtil.isZero(getHeight()))
            {
                setWidth(getSceneFormat().getSize().widthInPoints(), false);
                setHeight(getSceneFormat().getSize().heightInPoints(), false);
            }
        }
    }

    /**
     * Built once. Format 1 stores a new EffectNode of kind 1. Any other format requires the
     * container to be a LegacyContainer, or the cast throws, and creates a block from it. When the
     * container has a link, the link index is one-based with 0 meaning none, so index 3 reads
     * lookup entry 2. A fresh block is used when the index is 0 or the document has no lookup.
     */
    public final LinkedShapeRef getLinkedShape()
    {
        if (linkedShape == null)
        {
            if (sourceFormat == 1)
            {
                EffectNode node = new EffectNode(1);
                node.owner = this;
                linkedShape = node;
            }
            else
            {
                LegacyContainer legacyContainer = (LegacyContainer)container;
                LinkedObjectBlock linkedBlock = legacyContainer.createBlock();
                if (legacyContainer.getLink() != null)
                {
                    LinkInfo entry = ((RecordHolder)container).record.getLinkInfo();
                    int ptr = entry.index;
                    ValueLookup lookup = getDocument().getLookup();
                    LinkedObjectBlock block;
                    if (ptr != 0 && lookup != null)
                    {
                        block = lookup.getEntries().getEntry(ptr - 1).toBlock();
                    }
                    else
                    {
                        block = new LinkedObjectBlock();
                    }

                    LinkTarget sheet = entry.target;
                    // The target is set only on a block that has a binding; the content copy below
                    // happens either way.
                    if (block.getBinding() != null)
                    {
                        block.getBinding().setTarget(sheet);
                    }

                    linkedBlock.content.data = new ContentCopy(block.content);
                }

                // Runs whether or not a link was found, so the block created by the container must
                // always carry a binding.
                linkedBlock.getBinding().shape = this;
                linkedShape = linkedBlock;
            }
        }

        return linkedShape;
    }

    public final boolean isTextWrapped()
    {
        return ((java.lang.Boolean)getProperty(442)).booleanValue();
    }

    public final InsetRect[] getInsetRects()
    {
        InsetRect[] insets = (InsetRect[])getProperty(343);
        if (insets != null && insets.length > 0)
        {
            return insets;
        }
        else
        {
            // Fall back to insets derived from the shape bounds
            InsetRect[] fallback = new InsetRect[1];
            // Example: bounds left 10, top 20, right 110, bottom 70 give a single inset of left
            // -10, top -20, right 100, bottom 50, that is, the negated origin followed by the
            // width and height.
            InsetRect inset = new InsetRect();
            inset.left = new PointValue(-getProperties().getLeft(), false);
            inset.top = new PointValue(-getProperties().getTop(), false);
            inset.right = new PointValue(getProperties().getRight() - getProperties().getLeft(), false);
            inset.bottom = new PointValue(getProperties().getBottom() - getProperties().getTop(), false);
            fallback[0] = inset;
            return fallback;
        }
    }

    public final int getColumnCount()
    {
        return ((java.lang.Integer)getProperty(340)).intValue();
    }

    public final int getColumnSpacing()
    {
        return ((java.lang.Integer)getProperty(339)).intValue();
    }

    @Override
    public final int getShapeType()
    {
        return 18;
    }

    /**
     * Property 282 holds a packed int; an absent value or -1 yields EMPTY. Otherwise the value is
     * ORed with -16777216, setting its top byte, and a colour is rebuilt from its red, green and
     * blue parts alone.
     */
    public final common.FieldCode getFillColor()
    {
        java.lang.Object obj = properties.get(282);
        if (obj != null)
        {
            int v = ((java.lang.Integer)obj).intValue();
            if ((v != -1))
            {
                common.FieldCode color = new common.FieldCode(v | -16777216);
                return new common.FieldCode(color.getRed(), color.getGreen(), color.getBlue());
            }
        }

        return common.FieldCode.EMPTY;
    }

    public final boolean hasTextContent()
    {
        return hasTextFrame() && getBodyProperties().getContent() != null;
    }

    /**
     * Needs scene data, since getSceneFormat returns null otherwise. The scene's picture is handed
     * to the fill before it is cleared on the scene. The fill then gets fill type 3 and is made
     * visible.
     */
    public final void resetFillColor()
    {
        getFill().setPicture(getSceneFormat().getPicture());
        getFill().setFillType(3);
        setFilled(true);
        getSceneFormat().setPicture(null);
    }

    public final boolean isSceneMirrored()
    {
        return hasSceneData() && getSceneFormat().isEnabled();
    }

    /**
     * Indices 1 to 10 map to the consecutive property ids 327 to 336; for example, 4 reads 330.
     * Any other index throws IllegalArgumentException before a property is read.
     */
    public final int getAdjustmentValue(int i)
    {
        int index = -1;
        switch (i)
        {
        case 2:
            index = 328;
            break;
        case 3:
            index = 329;
            break;
        case 4:
            index = 330;
            break;
        case 5:
            index = 331;
            break;
        case 6:
            index = 332;
            break;
        case 7:
            index = 333;
            break;
        case 8:
            index = 334;
            break;
        case 9:
            index = 335;
            break;
        case 10:
            index = 336;
            break;
        case 1:
            index = 327;
            break;
        default:
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: index");
        }

        return (java.lang.Integer)getProperty(index);
    }

    /**
     * Format 1 defers entirely to Filter.isConnectable. Otherwise, a source in container type 8
     * connects to any connectable target. Failing that, the target must have shape type 18 (the
     * type this class reports) or 17. The source container must also be a CanvasContainer or of
     * type 6 or 13, and then the pair of container types decides.
     */
    @Override
    public final boolean canConnect(final TreeNode targetShape)
    {
        if (sourceFormat == 1)
        {
            return Filter.isConnectable(targetShape);
        }
        else
        {
            int sourceContainerType = container.getContainerType();
            if (sourceContainerType == 8 && Filter.isConnectable(targetShape))
            {
                return true;
            }
            else if (targetShape.getShapeType() == 18 || targetShape.getShapeType() == 17)
            {
                if (container instanceof CanvasContainer || sourceContainerType == 6 || sourceContainerType == 13)
                {
                    // The target must be a BaseShape for this cast. For example, source type 6
                    // with target type 12 passes, while source 6 with target 7 fails. A non-canvas
                    // source can only be 6 or 13 here, so only that branch of the test can succeed
                    // for it.
                    int targetContainerType = ((BaseShape)targetShape).container.getContainerType();
                    if ((sourceContainerType == 10 || sourceContainerType == 9)
                            && (targetContainerType == 9 || targetContainerType == 8 || targetContainerType == 3 || targetContainerType == 2)
                            || (sourceContainerType == 5 || sourceContainerType == 3)
                            && (targetContainerType == 0 || targetContainerType == 1 || targetContainerType == 8 || targetContainerType == 3 || targetContainerType == 2)
                            || (sourceContainerType == 6 || sourceContainerType == 13)
                            && (targetContainerType == 0 || targetContainerType == 12 || targetContainerType == 1 || targetContainerType == 3 || targetContainerType == 2)
                            || sourceContainerType == 12 && (targetContainerType == 6 || targetContainerType == 13 || targetContainerType == 7)
                            || (sourceContainerType == 3 || sourceContainerType == 9) && targetContainerType == 12)
                    {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int acceptLayout(final layout.ShapeVisitor visitor)
    {
        // Always returns 0 whatever the visitor does, whereas acceptRender passes on the visitor's
        // result.
        visitor.visitLayout(this);
        return 0;
    }

    @Override
    public final int acceptRender(final layout.ShapeVisitor visitor)
    {
        return visitor.visitRender(this);
    }

    @Override
    public final boolean isFilledShape()
    {
        // A fill override wins. Otherwise only text boxes qualify, and then only when the auto-fit
        // value is 1, 2, 3 or 5; 4 and any other value give false.
        if (hasFillOverride())
        {
            return true;
        }
        else if (!isTextBox())
        {
            return false;
        }
        else
        {
            int autoFitVal = getTextBody().getAutoFit();
            return autoFitVal == 5 || autoFitVal == 2 || autoFitVal == 3 || autoFitVal == 1;
        }
    }

    /**
     * Rejects -2, 0, 100, 201 and every value from 203 to 246 with UnsupportedOperationException.
     * Anything else, such as 202 or 247, becomes the preset type. A byte argument selects the
     * other constructor, which skips this check.
     */
    public AutoShape(final OwnerDocument document, final int type)
    {
        super(document, (byte)1);
        if (type == -2 || type == 0 || type == 100 || type == 201)
        {
            throw new UnsupportedOperationException("Cannot create shapes of this type.");
        }

        if (!(type == 203 || type == 204 || type == 205 || type == 206 || type == 207 || type ==
                208 || type == 209 || type == 210 || type == 211 || type == 212 || type ==
                213 || type == 214 || type == 215 || type == 216 || type == 217 || type ==
                218 || type == 219 || type == 220 || type == 221 || type == 222 || type ==
                223 || type == 224 || type == 225 || type == 226 || type == 227 || type ==
                228 || type == 229 || type == 230 || type == 231 || type == 232 || type ==
                233 || type == 234 || type == 235 || type == 236 || type == 237 || type ==
                238 || type == 239 || type == 240 || type == 241 || type == 242 || type ==
                243 || type == 244 || type == 245 || type == 246))
        {
            setPresetType(type);
            return;
        }

        throw new UnsupportedOperationException("Cannot create shapes of this type.");
    }

    public AutoShape(OwnerDocument document, byte type)
    {
        // Chosen by overload resolution only for a byte argument; it neither validates nor sets a
        // preset type.
        super(document, type);
    }

}
