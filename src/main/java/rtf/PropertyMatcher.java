/*
 * Accepts only Node items whose properties contain every key in context, with keys 30 and 40
 * skipped. A context with zero keys accepts any Node.
 */
package rtf;

public final class PropertyMatcher extends Filter
{
	public PropertyBag context;

	@Override
	public final boolean acceptsAll() { return false; }

	@Override
	public final boolean matches(TreeNode item)
	{
		if (!(item instanceof Node)) return false;

		PropertyStore props = ((Node) item).getProperties();

		for (int i = 0; i < context.getCount(); i++)
		{
			int key = context.keyAt(i);

			switch (key)
			{
				case 30:
				case 40:
					continue;
			}

			if (!props.contains(key)) return false;
		}

		return true;
	}
}
