package rtf;

/**
 * Adds no behaviour and passes its arguments to TextDestination unchanged.
 */
public	final	class	ShapeTextDestination	extends	TextDestination	{

	public	ShapeTextDestination	(OwnerDocument	tokenIndex,
			int	startingPos,
			int	naturalEnd)	{
		super	(tokenIndex, startingPos, naturalEnd);
	}

}
