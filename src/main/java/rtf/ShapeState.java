/*
 * Holds the per-shape layout state. The constructor requires a shape and seeds scale from the
 * AutoShape shadow distance, and offset when the shape's placement is 1. getPackedBounds passes
 * the packed width and height through the shape's transform and packs the result again.
 */
package rtf;

public final class ShapeState implements Cloneable {
	public double scale;
	public boolean done;
	public float weight;
	public float offset;
	public boolean visible;
	public WrapSettings wrap;
	public final BaseShape shape;

	public common.RectF bounds;

	/**
	 * bounds and lastBounds both start as the same RectF.EMPTY reference.
	 */
	public common.RectF lastBounds = bounds = common.RectF.EMPTY;

	public long packedBounds = 0;

	public ShapeState(BaseShape shape) {
		if (shape == null) {
			throw new NullPointerException("shape");
		}
		this.shape = shape;

		var autoShape = (AutoShape) (shape instanceof AutoShape ? shape : null);
		if (autoShape != null)
			scale = autoShape.getShadowDistance();

		if (shape.placement == 1) {
			offset = (float) shape.getOffset();
			if (autoShape != null) {
				ShadowEffect effect = autoShape.getShadowEffect();
				// When the linked shape has zero X and Y offsets, construction stops here and
				// scale keeps the raw shadow distance. Otherwise a distance below 1 is raised to
				// 1.
				if (((AutoShape) effect.owner).getLinkedShape().getOffsetX() == 0
						&& ((AutoShape) effect.owner).getLinkedShape().getOffsetY() == 0)
					return;

				if (autoShape.getShadowDistance() < 1D)
					scale = 1D;

			}
		}
	}

	public boolean isFloating()
	{
		// Both halves require wrap type 4 or 5 and together cover every placement, so the result
		// depends only on the wrap type.
		return shape.placement == 0 && (shape.getWrapType() == 4 || shape.getWrapType() == 5) || shape.placement != 0
				&& (shape.getWrapType() == 4 || shape.getWrapType() == 5);
	}

	public long getPackedBounds()
	{
		// The low 32 bits of packedBounds are the width's float bits, and SizeF.height gives the
		// height.
		common.RectF rect = new common.RectF(0.0f, 0.0f, Float.intBitsToFloat((int)(packedBounds)),
				common.SizeF.height(packedBounds));
		rect = shape.transformBounds(rect);
		return common.SizeF.pack(rect.width, rect.height);
	}

	public ShapeState(BaseShape shape, long packedBounds) {
		// packedBounds is assigned after the main constructor runs, so that constructor always
		// sees 0.
		this(shape);
		this.packedBounds = packedBounds;
	}

}
