/*
 * Holds the state used to resolve document fields and maps field instructions to indices.
 * registerFieldValue appends an index to idList and stores its value in values. Once idList has
 * entries, resolveFieldIndex locates ids by their position in that list, so the order of
 * registration decides the numbering. evaluate returns a cached result when one exists and
 * computes otherwise.
 */
package rtf;

import java.util.ArrayList;

import doc.BodyState;
import eval.EvalResult;
import text.TextStore;
import util.FieldCode;
import util.Lists;
import util.Strings;
import util.ValueTable;

public final class FieldResolver
{
	public DocumentModel document;
	public SymbolTable bookmarks;
	public FieldContext context;
	public TextStore store;
	public FieldState state;
	public StyleSheet styles;
	public StyleSheet numbering;
	public StyleSheet theme;
	public BodyState settings;
	public FieldEvaluator evaluator;
	public DocumentContext fieldStart;
	public DocumentContext fieldSeparator;
	public ArrayList entries;
	public boolean isLocked;
	public int nestingLevel;
	public int maxDepth;
	public boolean isNested;
	public boolean isDirty;
	public boolean hasPendingFlag;
	public int fieldCount;
	public FieldMapper fieldMapper;
	public ValueTable values;
	public ArrayList idList;

	public final int getIndex(FieldInstruction f)
	{
		return resolveFieldIndex(f, PropertyBag.defaultFontName());
	}

	public final DocumentProperties getProperties()
	{
		return document.properties;
	}

	public final boolean hasSwitchFlag()
	{
		PropertyStore props = this.document.content.settings.properties;
		// Property 235 holds a FieldInstruction, and this returns true only when it has an id
		// whose low 16 bits equal 3; for example, id 0x10003 qualifies.
		if (props.contains(235))
		{
			FieldInstruction i = (FieldInstruction) props.get(235);
			if (i.hasId() && (i.getId() & 0xffff) == 3)
			{
				return true;
			}
		}

		return false;
	}

	public final int resolveFieldIndex(FieldInstruction f, String instruction)
	{
		if (f.hasId())
		{
			String str;
			// With no registered ids, the formatted field name is looked up among the document
			// names. Otherwise the result is the id's position plus 31500: position 2 gives 31502,
			// and an unregistered id gives -1 + 31500 = 31499.
			if (this.idList.size() == 0)
			{
				str = FieldInstruction.formatName(f, this.document.content.context, instruction, PropertyBag.defaultFontName());
				return this.document.content.names.indexOf(str);
			}
			else
			{
				Integer id = f.getId();
				return this.idList.indexOf(id) + 31500;
			}
		}
		else
		{
			String name = f.getName();
			return this.document.content.names.indexOf(name);
		}
	}

	public final void registerFieldValue(int index, ValueLookup lookup, String defaultValue)
	{
		Integer i = index;
		// The index is recorded in idList before its value is stored, which changes how later
		// resolveFieldIndex calls number ids.
		Lists.add(this.idList, i);
		String value;
		if (lookup != null)
		{
			value = lookup.get(index);
		}
		else
		{
			value = "";
		}

		// Without a lookup the value is empty, so defaultValue is stored; the same happens when
		// the lookup returns an empty value.
		String text = Strings.isNotEmpty(value) ? value : defaultValue;

		FieldValue v = new FieldValue(text);
		this.values.put(true, v, index);
	}

	public final int evaluate(FieldCode code)
	{
		FieldEvaluator evaluator = this.evaluator;
		EvalResult r = evaluator.results;
		int result = r.lookup(code);
		// A cached result is used unless EvalResult marks it missing; otherwise the evaluator
		// computes the code with a null second argument.
		if (!EvalResult.isMissing(result))
		{
			return result;
		}
		else
		{
			return evaluator.compute(code, null);
		}
	}
}
