/*
 * Holds a paragraph's page-break, indent, keep and spacing settings as public fields, duplicated
 * field by field through Object.clone in copy().
 */
package rtf;

public final class ParaProps implements Cloneable {
	public boolean pageBreakBefore;
	public int indent;
	public boolean keepNext;
	public float spacing;
	public boolean keepLines;
	
	public final ParaProps copy() {
		try {
			return (ParaProps)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
