/*
 * Represents an inline content-control node bound to a tag range, and reports whether a checkbox
 * control is checked by reading one character of text. controlType maps the range settings' type
 * to a small code, and isChecked switches on that code. Only the checkBox code reads the document.
 * Peer links and copies carry the control's integer value.
 */
package rtf;

/** A structured document tag node; reports the checked state of checkbox tags. */
public final class CheckBoxControl extends InlineNode {
	public final TagRange range;
	public int value = 0;
	public int rank = 0;
	public CheckBoxControl peer;

	public CheckBoxControl(TagRange range) {
		super(0);
		this.range = range;
	}

	@Override
	public boolean isChecked() {
		// Codes other than checkBox (the drop-down list code, 0 and 255) leave the result false.
		boolean checked = false;
		switch (controlType()) {
			case dropDownList:
				break;
			case checkBox: {
				var range = this.range;
				range.check("ContentChecked is only accessible for Checkbox SDT type.", range.settings.getType() == 13);
				// The state comes from the node found with these arguments; anything other than a
				// ChildNode whose text is exactly one character throws.
				TreeNode node = range.findNode(21, 0, true);
				if (node instanceof ChildNode) {
					var n = (ChildNode) node;
					if (n.text.length() == 1) {
						char ch = n.text.charAt(0);
						CheckBoxSettings s = (CheckBoxSettings) range.settings;
						// The checked symbol is tested first, so if both settings hold the same
						// symbol the box reads as checked; a character that matches neither symbol
						// throws.
						if (ch == s.checked.symbol) {
							checked = true;
							break;
						}
						if (ch != s.unchecked.symbol) {
							throw new IllegalStateException(
									"Please report exception.");
						}
						checked = false;
						break;
					} else {
						throw new IllegalStateException(
								"Please report exception.");
					}
				}
				throw new IllegalStateException(
						"Please report exception.");
			}
		}
		return checked;
	}

	@Override
	public int getValue() {
		return value;
	}

	public int controlType() {
		switch (range.settings.getType()) {
		case 4:
		case 5:
			return dropDownList;
		case 11:
		case 12:
			return 0;
		case 13:
			return checkBox;
		default:
			return 255;
		}
	}

	private static final int dropDownList = 2;
	private static final int checkBox = 1;

	@Override
	public TokenSource getPeer() {
		return peer;
	}

	@Override
	public boolean isContentControl() {
		return true;
	}

	@Override
	public void setPeer(TokenSource value) {
		peer = (CheckBoxControl) value;
	}

	@Override
	public TokenSource copy() {
		// The copy shares the same range and takes the value, but rank and peer are not set here.
		var t = new CheckBoxControl(range);
		t.value = value;
		copyTo(t);
		return t;
	}

}
