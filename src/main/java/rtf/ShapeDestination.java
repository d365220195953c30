/*
 * Builds drawing shapes from destination 72: onSkip creates the shape, adds it to the builder's
 * shape list and id map and enters shape nesting; onText then applies the id, kind and related id
 * from sub-destinations 75, 76 and 259 while the shape is open; onEnd closes it. Sub-values that
 * arrive with no open shape are ignored because each case checks for null.
 */
package rtf;

import common.IntMap;
import common.Numbers;

public	final	class	ShapeDestination extends	BodyTextHandler {

	// Currently being processed shape.
	public	DrawingShape	shape;

	public	ShapeDestination (Context ct) {
		super (ct);
	}
	
	@Override
	public	final	void	onText	(AttributeReader tok)	{
		Context ct	=	this.context;
		switch	(getDestination().command.id)	{
			case	75:
			{
				if (shape	!=	null)	{
					// New shape id. A different shape holding it moves to the old id.
					int	propertyNumber	=	Numbers.parseInt (tok.text.toString());
					if (propertyNumber != Integer.MIN_VALUE) {
						SectionBuilder builder	=	ct.builder;
						DrawingShape	current	=	shape;
						int	oldId	=	current.id;
						IntMap	shapes	=	builder.shapesById;
						IdentifiedNode	other	=	(IdentifiedNode) shapes.get (propertyNumber, null);
						// If another shape already holds the new id, the two swap. For example,
						// with the current id 3, text "7" and shape 7 present, that shape becomes
						// 3 and the current one 7.
						if (other != null && propertyNumber != oldId) {
							other.setId (oldId);
							shapes.put (oldId, other);
						} else {
							shapes.remove (oldId);
						}
						current.setId (propertyNumber);
						shapes.put (propertyNumber, current);
					}
				}
				break;
			}
			case	76:
			{
				if (shape	!=	null)	{
					int	propertyNumber	=	Numbers.parseInt (tok.text.toString());
					if (propertyNumber != Integer.MIN_VALUE)
						shape.kind	=	ShapeKinds.fromCode (propertyNumber);
				}
				break;
			}
			case	259:
			{
				if (shape	!=	null) {
					// A negative number counts back through the shapes read so far.
					int	propertyNumber	=	Numbers.parseInt (tok.text.toString());
					if (propertyNumber < 0) {
						// The shape list already holds the current shape as its last entry, so
						// with 5 shapes and a value of -1 the index is 3, the shape before it.
						// Zero, positive values and indexes below 0 change nothing.
						int	index	=	ct.builder.shapes.size() + propertyNumber - 1;
						if (index >= 0) {
							DrawingShape	related	=	(DrawingShape) ct.builder.shapes.get (index);
							shape.setRelatedId (related.id);
						}
					}
				}
				break;
			}
			case	260:
			{
				ct.reportUnknown ("\\atnicn");
				break;
			}
			default:
			{
				super.onText	(tok);
				break;
			}
		}
	}

	@Override
	public	final	void	onEnd	()	{
		// Only destination 72 closes the shape; clearing the field makes later sub-values do
		// nothing until the next onSkip.
		if (getDestination().command.id	!=	72) {
			super.onEnd	();
			return;
		}
		SectionBuilder builder	=	this.context.builder;
		builder.closeShape();
		builder.current();
		builder.closeParagraph();
		builder.shapeNesting.leave();
		shape	=	null;
	}

	@Override
	public	final	RtfBaseHandler	createChild	(Command	ctl)	{
		RtfBaseHandler	handler	=	this;
		// These sub-destinations stay on this handler so that onText can read their text.
		switch	(ctl.id)	{
			case	75:
			case	76:
			case	259:
			case	260:
			{
				break;
			}
			default:
			handler	=	super.createChild	(ctl);
			break;
		}
		return	handler;
	}

	@Override
	public	final	void	onSkip	(AttributeReader	tok)	{
		if (getDestination().command.id	!=	72) {
			super.onSkip	(tok);
			return;
		}
		Context ct	=	this.context;
		shape	=	new	DrawingShape	(ct.document,
				getDestination().getValue());
		ct.builder.shapes.add	(shape);
		shape.setParagraphFormat	(ct.scopes.current().getAttributes());
		shape.setCharacterFormat	(ct.scopes.current().currentProperties());
		SectionBuilder builder	=	ct.builder;
		DrawingShape	current	=	shape;
		builder.shapeNesting.enter();
		// The shape goes inline unless the current node has type id 5; then it is appended to that
		// node's ancestor at level 3.
		if	(builder.current().getTypeId() !=	5) {
			builder.addInline	(current);
			builder.enterShape	(current);
		} else	{
			// Add to the section.
			builder.current().getAncestor(3).appendChild	(current);
			builder.enterShape	(current);
		}
		// Save mapping by shape id.
		builder.shapesById.put	(current.id, current);
	}

}
