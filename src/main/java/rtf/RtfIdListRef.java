/*
 * Renders the ids registered under this reference's key as an ascending list of decimal numbers
 * joined by separator and appended to the renderer's output.
 */
package rtf;

import java.util.Iterator;

import common.IntList;
import common.Lists;
import common.Strings;

public final class RtfIdListRef extends RtfReference
{
	@Override
	public final void appendIdList (SceneRenderer renderer)
	{
		IdRegistry registry = (IdRegistry) renderer.registry;
		var info = registry.find(key);

		// collect the ids, skipping consecutive duplicate entries
		var list = info.entries;
		var idList = new IntList();
		Iterator iterator = list.iterator();
		IdEntry previous = null;
		while (iterator.hasNext())
		{
			IdEntry entry = (IdEntry) iterator.next();
			// Entries are compared by identity and only against the previous one, so A, A, B
			// yields two ids but A, B, A yields three; null entries add nothing.
			if (entry != previous)
			{
				if (entry != null)
					idList.add(entry.id);
				previous = entry;
			}
		}

		int[] idArray;
		// With no ids collected, the primary entry's id is used alone; otherwise, for example, ids
		// 7 and 3 become "3", separator, "7".
		if (idList.size > 0)
		{
			idList.sort();
			idArray = idList.toArray();
		}
		else
			idArray = new int[]{ info.primary().id };

		var numberStrings = new String[idArray.length];
		for (int i = 0; i < idArray.length; i++)
		{
			int  id = idArray[i];
			numberStrings[i] = Integer.toString(id);
		}

		String ids = Strings.join(separator, numberStrings);
		Lists.append((StringBuilder) renderer.output, ids);
	}

	/**
	 * Strings.join places this between consecutive numbers.
	 */
	public String separator;

	public RtfIdListRef(String key) { super(key); }
}
