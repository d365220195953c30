/*
 * Holds a mutable start/end pair plus a fixed kind tag, built from a packed code, a property map,
 * page bounds or a layout item. Different methods read the pair differently. format and
 * containsPage treat it as the pattern start*n+end, alignRect treats it as horizontal and vertical
 * alignment codes, and toCode reverses the packed-code constructor. write and read serialize start
 * then end in the same order, so streams stay compatible.
 */
package rtf;

public class PageRange {
	public static final PageRange ZERO = new PageRange(0, 0, 0);
	public static final PageRange UNBOUNDED = new PageRange(
			Integer.MAX_VALUE,
			Integer.MAX_VALUE,
			0);

	public static final PageRange FIRST = new PageRange(
			20,
			4,
			1);

	public static final PageRange SECOND = new PageRange(
			20,
			6,
			1);
	public static final PageRange THIRD = new PageRange(
			20,
			7,
			1);
	public static final PageRange FOURTH = new PageRange(
			20,
			5,
			1);
	public static final PageRange LAST_ROW = new PageRange(
			19,
			0,
			1);

	public final int kind;
	public int start;
	public int end;

	public PageRange(int start, int end, int kind) {
		this.kind = kind;
		this.start = start;
		this.end = end;
	}

	/**
	 * With kind_fromOxml, codes 0 to 2 give start 1 to 3 with end 0. Codes 3 to 132 give start 4
	 * and end code-3, so 10 becomes (4, 7). Any other code gives start 5 and end code-256, so 300
	 * becomes (5, 44). Every other kind splits the code as code%9 and code/9, so 23 becomes (5,
	 * 2).
	 */
	public PageRange(int code, int kind, byte marker) {
		this.kind = kind;
		switch (kind) {
		case kind_fromOxml:
			end = 0;
			switch (code) {
			case 0:
				start = 1;
				break;
			case 1:
				start = 2;
				break;
			case 2:
				start = 3;
				break;
			default:
				if (3 <= code && code <= 132) {
					start = 4;
					end = code - 3;
				} else {
					start = 5;
					end = code - 256;
				}
				break;
			}
			break;
		default:
			start = code % 9;
			end = code / 9;
			break;
		}
	}

	/**
	 * start and end stay at their default of 0; fromProperties fills them in afterwards.
	 */
	public PageRange(byte marker, int kind) {
		this.kind = kind;
	}

	public PageRange() {
		this.kind = kind_rtf;
	}

	/**
	 * An absent horzAlign leaves start at 0, and an absent vertAlign leaves end at 1; these are
	 * the codes alignRect reads as centered horizontally and middle vertically.
	 */
	public static PageRange fromProperties(common.AttributeMap props) {
		int start = 0;

		PageRange result;

		if (props.indexOf("horzAlign") >= 0) {
			String s = (String)props.get("horzAlign");
			start = AlignNames.HORIZONTAL.parse(2, s);
		}

		int end = 1;

		if (props.indexOf("vertAlign") >= 0) {
			String s = (String)props.get("vertAlign");
			end = AlignNames.VERTICAL.parse(2, s);
		}

		result = new PageRange((byte)0, kind_fromProperties);
		result.start = start;
		result.end = end;

		return result;
	}

	/**
	 * from may equal to, which gives a single page; a negative from, or a to below from, throws
	 * before any field is set.
	 */
	public PageRange(int from, int to) {
		this.kind = 2;

		if (from < 0) {
			throw new IllegalArgumentException("Page index must be positive.\r\nParameter name: from");
		}

		if (to < from) {
			throw new IllegalArgumentException(
					"Index of the last page in range must not be less than the index of the first page.\r\nParameter name: to");
		}

		start = from;
		end = to;
	}

	/**
	 * Item types 1 and 2 start at the owner's index plus one, and type 16 starts at 0; every other
	 * type gets Integer.MAX_VALUE in both start and end.
	 */
	public PageRange(LayoutItem item) {
		this.kind = kind_default;

		switch (item.getItemType()) {
		case 1:
		case 2:
			start = item.getOwner().getIndex() + 1;
			break;
		case 16:
			start = 0;
			break;
		default:
			start = Integer.MAX_VALUE;
			break;
		}

		switch (item.getItemType()) {
		// For type 2, end is the 1-based position of item among its owner's children. The loop
		// stops only when it reaches item, so item must be in that list.
		case 2:
			end = 1;

			for (SiblingItem p = item.getOwner().first; p != item; p = p.getNext()) {
				end++;
			}
			break;
		// For type 16, end counts the chain from item to its last link, including item.
		case 16:
			end = 0;

			// Each link is cast to ChainItem, so a next of another type throws ClassCastException.
			for (ChainLink p = (ChainItem)item; p != null; p = (ChainItem)p.next) {
				end++;
			}
			break;
		default:
			end = Integer.MAX_VALUE;
			break;
		}
	}

	/**
	 * For UNBOUNDED both fields are Integer.MAX_VALUE, so the span is 0.
	 */
	public int span() {
		return end - start;
	}

	/**
	 * Builds text such as "2n+1". A start of -1 writes "-n", 0 writes nothing, 1 writes "n", and
	 * any other value writes the number followed by n. end is added when it is nonzero or start is
	 * 0, with '+' only for a positive end after a nonzero start. For example, (3, -2) gives
	 * "3n-2", (0, 4) gives "4" and (0, 0) gives "0".
	 */
	public String format() {
		StringBuilder b = new StringBuilder();

		switch (start) {
		case -1:
			b.append("-n");
			break;
		case 0:
			break;
		case 1:
			b.append('n');
			break;
		default:
			b.append(Integer.toString(start));
			b.append('n');
			break;
		}

		if (end != 0 || start == 0) {
			if (end > 0 && start != 0) {
				b.append('+');
			}
			common.StringBuilders.append(b, Integer.toString(end));
		}

		return b.toString();
	}

	@Override
	public String toString() {
		String format;

		// Only kind_rtf gets its own text, with (0, 0) shown as "-"; every other kind falls back
		// to Object.toString.
		switch (kind) {
		case kind_rtf:
			if (start == 0 && end == 0) {
				format = "-";
			} else {
				format = common.Strings.format(
						"{0}, {1}",
						start,
						end);
			}

			break;
		default:
			format = super.toString();
			break;
		}
		return format;
	}

	/**
	 * Tests whether the 1-based page index+1 equals start*k+end for some k ≥ 0, or k ≤ 0 when
	 * start is negative. With (2, 1), index 0 gives x=0 (true), index 2 gives x=2 (true) and index
	 * 1 gives x=1 (false). A start of 0 matches only when index+1 equals end.
	 */
	public boolean containsPage(int index) {
		int x = index + 1 - end;
		boolean result;

		if (start > 0) {
			result = x >= 0 && x % start == 0;
		} else if (start < 0) {
			result = x <= 0 && x % start == 0;
		} else {
			result = x == 0;
		}

		return result;
	}

	/**
	 * Orders by start, then by end; a null other throws before any comparison.
	 */
	public boolean isBefore(PageRange other, OrderContext context) {
		if (other == null) {
			throw new NullPointerException();
		}
		return start < other.start
				|| start == other.start && end < other.end;
	}

	public int endPage() {
		// A start of 0 would add nothing, so Defaults.PAGE_STEP is used in its place.
		return this.end + (this.start == 0 ? Defaults.PAGE_STEP : this.start);
	}

	/**
	 * The low 32 bits of paddedSize hold the width's float bits, and SizeF.height extracts the
	 * height. start 0 centers, 1 or 2 aligns left, and 3 aligns right. end 0 aligns to the bottom,
	 * 1 to the middle, and 2 or 3 to the top. Any other value throws.
	 */
	public common.RectF alignRect(long paddedSize, common.RectF rect) {
		float x = 0.0f;
		switch (start) {
		case 0:
			x = rect.x + (rect.width - Float.intBitsToFloat((int)(paddedSize)))
					/ 2;
			break;
		case 1:
		case 2:
			x = rect.x;
			break;
		case 3:
			x = rect.x + (rect.width - Float.intBitsToFloat((int)(paddedSize)));
			break;
		default:
			throw new IllegalStateException("Unexpected alignment.");
		}
		float y = 0.0f;
		switch (end) {
		case 0:
			y = rect.y + (rect.height - common.SizeF.height(paddedSize));
			break;
		case 1:
			y = rect.y + (rect.height - common.SizeF.height(paddedSize)) / 2;
			break;
		case 2:
		case 3:
			y = rect.y;
			break;
		default:
			throw new IllegalStateException("Unexpected alignment.");
		}
		return new common.RectF(common.PointF.pack(x, y),
				paddedSize);
	}

	public void write(common.DataStream wr) {
		wr.writeInt(start);
		wr.writeInt(end);
	}

	public void read(common.DataStream read) {
		start = read.readInt();
		end = read.readInt();
	}

	/**
	 * Type 22 shifts both fields up by one. Type 23 lowers end unless marked. Type 24 always
	 * lowers start, and lowers end too when the marker is unpaired or marked.
	 */
	public void applyElement(TreeNode child) {
		switch (child.getTypeId()) {
		case 22:
			end++;
			start++;
			break;
		case 23:
			if (!((EndMarker)child).isMarked())
				end--;
			break;
		case 24:
			var s = (StartMarker) child;
			if (!s.paired || s.isMarked())
				this.end--;
			this.start--;
			break;
		}
	}

	/**
	 * Inverts the kind_fromOxml constructor: (4, 7) gives 10 and (5, 44) gives 300. For start 0 or
	 * values outside 1 to 5, end is returned unchanged.
	 */
	public int toCode() {
		int code = 0;
		switch (start) {
		case 0:
			code = end;
			break;
		case 1:
			code = 0;
			break;
		case 2:
			code = 1;
			break;
		case 3:
			code = 2;
			break;
		case 4:
			code = end + 3;
			break;
		case 5:
			code = end + 256;
			break;
		default:
			code = end;
			break;
		}
		return code;
	}

	private static final int kind_default = 0;
	private static final int kind_rtf = 13;
	private static final int kind_fromProperties = 4;
	private static final int kind_fromOxml = 10;
}
