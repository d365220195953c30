package rtf;

/**
 * Shape type 18. Lazily built parts (scene, effect, shadow, text body, linked shape) set their
 * owner to this instance and are cached in the public fields.
 */
public final class AutoShape extends BaseShape
{
    public drawing.TextFrame textBody;

    public Scene3D sceneFormat;

    public EffectNode effectFormat;

    public LinkedShapeRef linkedShape;

    public ShadowEffect shadowEffect;

    public AutoShape(final DocumentContext2 document)
    {
        super(document, (byte)1);
    }

    public final boolean hasTextBody()
    {
        return getProperties().hasTextBody();
    }

    public static boolean isDrawable(final AutoShape s)
    {
        // A null shape is never drawable.
        return s != null && (s.isLocked() || s.hasScene3D() || s.sourceFormat == 0);
    }

    public static AutoShape createTextBox(final SlideContext slide)
    {
        // Goes through the type-checked constructor, so preset type 1 is applied.
        AutoShape autoShape = new AutoShape(slide, (int)1);
        autoShape.setMode((int)0);
        autoShape.setFilled(true);
        autoShape.setFillColorArgb(common.ColorConverter.toArgb(DefaultShapeStyle.defaultColor));
        autoShape.resetShadow();
        // Properties 948 and 946 are written straight into the style values, bypassing any setter.
        autoShape.getProperties().getStyle().values.setProperty((int)948, true);
        autoShape.getProperties().getStyle().values.setProperty((int)946, true);
        autoShape.setLineWeight(1.5);
        // Width comes from the page setup's text width; the relative width that follows sets it to
        // 100 percent.
        autoShape.setWidth(slide.getSettings().getPageSetup().getTextWidth(), false);
        autoShape.getProperties().getStyle().setRelativeWidth((double)100.0, true);
        return autoShape;
    }

    /**
     * Returns the fill's visibility, nothing else.
     */
    public final boolean isLocked()
    {
        return getFill().isVisible();
    }

    public final Scene3D getSceneFormat()
    {
        // The scene is built and cached only while scene data exists; otherwise null comes back on
        // every call and any cached scene is left untouched.
        if (hasSceneData())
        {
            if (sceneFormat == null)
            {
                DocumentContext2 document = getDocument();
                // The slide is null when the document is not a SlideContext, and the evaluator
                // receives that null.
                SlideContext slide = SlideContext.class.isInstance(document) ? (SlideContext)document : null;
                Scene3D scene = new Scene3D();
                scene.shape = this;
                FieldEvaluator evaluator;
                // The branches differ only in the EffectNode kind (2 for source format 1, 3
                // otherwise); both use BevelFormat 12.
                if (sourceFormat == 1)
                {
                    EffectNode node = new EffectNode((int)2);
                    node.owner = this;
                    evaluator = new FieldEvaluator(slide, node, new BevelFormat((int)12));
                }
                else
                {
                    EffectNode node = new EffectNode((int)3);
                    node.owner = this;
                    evaluator = new FieldEvaluator(slide, node, new BevelFormat((int)12));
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

    public final int getAnchorId()
    {
        // Unboxes property 713, so a missing value throws NullPointerException. The same holds for
        // properties 442, 340 and 339 below.
        return ((java.lang.Integer)getProperty((int)713)).intValue();
    }

    public final EffectNode getEffectFormat()
    {
        // Null while attribute 1983 is absent. Once present, the node is built a single time and
        // reused.
        if (properties.get((int)1983) == null)
        {
            return null;
        }
        else
        {
            if (effectFormat == null)
            {
                EffectNode node = new EffectNode((int)0);
                node.owner = this;
                if (common.Strings.isNullOrEmpty((java.lang.String)properties.get((int)1921)))
                {
                    setProperty((int)1921, common.Guid.newGuid().format("B").toUpperCase());
                }

                if (common.Strings.isNullOrEmpty((java.lang.String)properties.get((int)1922)))
                {
                    setProperty((int)1922, "{00000000-0000-0000-0000-000000000000}");
                }

                effectFormat = node;
            }

            return effectFormat;
        }
    }

    public final ShadowEffect getShadowEffect()
    {
        // The shadow getters and resetShadow all create the effect on first use, so reading a
        // shadow value also allocates it.
        if (shadowEffect == null)
        {
            ShadowEffect effect = new ShadowEffect((int)13, false);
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

    public final drawing.TextFrame getTextBody()
    {
        if (textBody == null)
        {
            drawing.TextFrame frame = new drawing.TextFrame((int)19);
            frame.owner = this;
            textBody = frame;
        }

        return textBody;
    }

    public final StyleSheet getStyleSheet()
    {
        return getProperties().getStyleSheet();
    }

    @Override
    public final Node2 cloneShape(final boolean addToParent, final CloneMap currentObjects)
    {
        // Every cached part points its owner at the source shape. Clearing them makes the clone
        // rebuild its own parts instead of sharing the original's.
        AutoShape shape = (AutoShape)super.cloneShape(addToParent, currentObjects);
        shape.shadowEffect = null;
        shape.linkedShape = null;
        shape.textBody = null;
        shape.effectFormat = null;
        shape.sceneFormat = null;
        shape.cachedData = null;
        return shape;
    }

    public final boolean hasScene3D()
    {
        // The short-circuit keeps isEnabled from being called on the null that getSceneFormat
        // returns without scene data.
        return hasSceneData() && getSceneFormat().isEnabled();
    }

    public final void setFillColorArgb(final int v)
    {
        getFill().setColor(common.FieldCode.fromArgb(v));
        // At full alpha the existing opacity is kept, not reset. With alpha 128 the opacity
        // becomes 128 / 255 ≈ 0.502.
        if (getFill().getColor().getAlpha() < (int)255)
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

    public final void updateAspectRatio(final boolean flag)
    {
        // Has an effect only when a 3D scene is active.
        if (hasScene3D())
        {
            // Each zero dimension independently defaults to 216.
            if (flag)
            {
                if (common.BitUtil.isZero(getWidth()))
                {
                    setWidth((double)216.0, false);
                }

                if (common.BitUtil.isZero(getHeight()))
                {
                    setHeight((double)216.0, false);
                }
            }
            else if (isSceneMirrored() && common.BitUtil.isZero(getWidth()) && common.BitUtil.isZero(getHeight()))
            {
                // Reached only when mirrored and both dimensions are zero; the scene's size is
                // then copied.
                setWidth(getSceneFormat().getSize().widthInPoints(), false);
                setHeight(getSceneFormat().getSize().heightInPoints(), false);
            }
        }
    }

    public final LinkedShapeRef getLinkedShape()
    {
        if (linkedShape == null)
        {
            // Source format 1 stores an EffectNode of kind 1. Other formats require the container
            // to be both a LegacyContainer and a RecordHolder, or the casts throw
            // ClassCastException.
            if (sourceFormat == 1)
            {
                EffectNode node = new EffectNode((int)1);
                node.owner = this;
                linkedShape = node;
            }
            else
            {
                LegacyContainer legacyContainer = (LegacyContainer)container;
                LinkedObjectBlock xlsBlock = legacyContainer.createBlock();
                if (legacyContainer.getLink() != null)
                {
                    LinkInfo entry = ((RecordHolder)container).record.getLinkInfo();
                    int ptr = entry.index;
                    ValueLookup lookup = getDocument().getLookup();
                    LinkedObjectBlock block;
                    // The index is 1-based and 0 means no entry: an index of 3 reads entry 2.
                    // Without a lookup, an empty block is used.
                    if (ptr != 0 && lookup != null)
                    {
                        block = lookup.getEntries().getEntry(ptr - (int)1).toBlock();
                    }
                    else
                    {
                        block = new LinkedObjectBlock();
                    }

                    LinkTarget sheet = entry.target;
                    if (block.getBinding() != null)
                    {
                        block.getBinding().setTarget(sheet);
                    }

                    // Content is copied only when the container has a link. Without one, the new
                    // block is still bound to this shape, but with no copied content.
                    xlsBlock.content.data = new ContentCopy(block.content);
                }

                xlsBlock.getBinding().shape = this;
                linkedShape = xlsBlock;
            }
        }

        return linkedShape;
    }

    public final boolean isTextWrapped()
    {
        return ((java.lang.Boolean)getProperty((int)442)).booleanValue();
    }

    public final InsetRect[] getInsetRects()
    {
        InsetRect[] insets = (InsetRect[])getProperty((int)343);
        if (insets != null && (int)insets.length > 0)
        {
            return insets;
        }
        else
        {
            // Fall back to insets derived from the shape bounds
            InsetRect[] insets2 = new InsetRect[1];
            InsetRect inset = new InsetRect();
            // Example: bounds left 10, top 20, right 110, bottom 70 give insets (-10, -20, 100,
            // 50), which are the negated origin plus the width and height.
            inset.left = new PointValue(-getProperties().getLeft(), false);
            inset.top = new PointValue(-getProperties().getTop(), false);
            inset.right = new PointValue(getProperties().getRight() - getProperties().getLeft(), false);
            inset.bottom = new PointValue(getProperties().getBottom() - getProperties().getTop(), false);
            insets2[0] = inset;
            return insets2;
        }
    }

    public final int getColumnCount()
    {
        return ((java.lang.Integer)getProperty((int)340)).intValue();
    }

    public final int getColumnSpacing()
    {
        return ((java.lang.Integer)getProperty((int)339)).intValue();
    }

    @Override
    public final int getShapeType()
    {
        return (int)18L;
    }

    public final common.FieldCode getFillColor()
    {
        java.lang.Object obj = properties.get((int)282);
        if (obj != null)
        {
            int v = ((java.lang.Integer)obj).intValue();
            // -1 marks an unset color and yields EMPTY, as a missing attribute does.
            if ((v != (int)-1L))
            {
                // ORing with 0xFF000000 forces full alpha (0x00336699 becomes 0xFF336699). Only
                // the RGB channels are kept in the result.
                common.FieldCode color = new common.FieldCode(v | (int)-16777216L);
                return new common.FieldCode(color.getRed(), color.getGreen(), color.getBlue());
            }
        }

        return common.FieldCode.EMPTY;
    }

    public final boolean hasTextContent()
    {
        return hasTextFrame() && getBodyProperties().getContent() != null;
    }

    public final void resetFillColor()
    {
        // Read the picture before clearing it. This needs scene data, otherwise getSceneFormat
        // returns null and this throws.
        getFill().setPicture(getSceneFormat().getPicture());
        getFill().setFillType((int)3);
        setFilled(true);
        getSceneFormat().setPicture(null);
    }

    public final boolean isSceneMirrored()
    {
        return hasSceneData() && getSceneFormat().isEnabled();
    }

    /**
     * Indexes 1 through 10 map to consecutive properties 327 through 336. A missing value throws
     * NullPointerException on unboxing.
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

    @Override
    public final boolean canConnect(final Node2 targetShape)
    {
        // Source format 1 relies entirely on Filter.isConnectable.
        if (sourceFormat == 1)
        {
            return Filter.isConnectable(targetShape);
        }
        else
        {
            int sourceShapeType = container.getContainerType();
            if (sourceShapeType == 8 && Filter.isConnectable(targetShape))
            {
                return true;
            }
            else if (targetShape.getShapeType() == 18 || targetShape.getShapeType() == 17)
            {
                // Source container types 10, 9, 5, 3 and 12 in the rule below can only match when
                // the container is a CanvasContainer. The target must be a BaseShape, or the cast
                // throws.
                if (container instanceof CanvasContainer || sourceShapeType == 6 || sourceShapeType == 13)
                {
                    int targetShapeType = ((BaseShape)targetShape).container.getContainerType();
                    if ((sourceShapeType == 10 || sourceShapeType == 9)
                            && (targetShapeType == 9 || targetShapeType == 8 || targetShapeType == 3 || targetShapeType == 2)
                            || (sourceShapeType == 5 || sourceShapeType == 3)
                            && (targetShapeType == 0 || targetShapeType == 1 || targetShapeType == 8 || targetShapeType == 3 || targetShapeType == 2)
                            || (sourceShapeType == 6 || sourceShapeType == 13)
                            && (targetShapeType == 0 || targetShapeType == 12 || targetShapeType == 1 || targetShapeType == 3 || targetShapeType == 2)
                            || sourceShapeType == 12 && (targetShapeType == 6 || targetShapeType == 13 || targetShapeType == 7)
                            || (sourceShapeType == 3 || sourceShapeType == 9) && targetShapeType == 12)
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
        // Always returns 0, whatever the visitor did.
        visitor.visitLayout(this);
        return (int)0L;
    }

    @Override
    public final int acceptRender(final layout.ShapeVisitor visitor)
    {
        return visitor.visitRender(this);
    }

    @Override
    public final boolean isFilledShape()
    {
        // A fill override wins. Other non-text-boxes are unfilled, and text boxes count as filled
        // only for autofit values 1, 2, 3 and 5.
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

    public AutoShape(final DocumentContext2 oldIndexedBlocks, final int type)
    {
        super(oldIndexedBlocks, (byte)1);
        // Rejects -2, 0, 100, 201 and every type from 203 to 246. Any other value becomes the
        // preset type.
        if ((int)type == (int)-2L || (int)type == (int)0L || (int)type == (int)100L || (int)type == (int)201L)
        {
            throw new UnsupportedOperationException("Cannot create shapes of this type.");
        }

        if (!((int)type == (int)203L || (int)type == (int)204L || (int)type == (int)205L || (int)type == (int)206L || (int)type == (int)207L || (int)type ==
                (int)208L || (int)type == (int)209L || (int)type == (int)210L || (int)type == (int)211L || (int)type == (int)212L || (int)type ==
                (int)213L || (int)type == (int)214L || (int)type == (int)215L || (int)type == (int)216L || (int)type == (int)217L || (int)type ==
                (int)218L || (int)type == (int)219L || (int)type == (int)220L || (int)type == (int)221L || (int)type == (int)222L || (int)type ==
                (int)223L || (int)type == (int)224L || (int)type == (int)225L || (int)type == (int)226L || (int)type == (int)227L || (int)type ==
                (int)228L || (int)type == (int)229L || (int)type == (int)230L || (int)type == (int)231L || (int)type == (int)232L || (int)type ==
                (int)233L || (int)type == (int)234L || (int)type == (int)235L || (int)type == (int)236L || (int)type == (int)237L || (int)type ==
                (int)238L || (int)type == (int)239L || (int)type == (int)240L || (int)type == (int)241L || (int)type == (int)242L || (int)type ==
                (int)243L || (int)type == (int)244L || (int)type == (int)245L || (int)type == (int)246L))
        {
            setPresetType(type);
            return;
        }

        throw new UnsupportedOperationException("Cannot create shapes of this type.");
    }

    public AutoShape(DocumentContext2 oldIndexedBlocks, byte type)
    {
        super(oldIndexedBlocks, type);
    }

}
