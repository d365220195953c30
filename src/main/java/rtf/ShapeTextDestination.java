/*
 * Passes the document and its start and end range to TextDestination unchanged.
 */
package rtf;

public	final	class	ShapeTextDestination	extends	TextDestination	{

	public	ShapeTextDestination	(OwnerDocument	document,
			int	start,
			int	end)	{
		super	(document, start, end);
	}

}
