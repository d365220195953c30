/*
 * Holds one group's script and direction toggles. copy gives an independent snapshot, and reset
 * clears every flag and the script mode.
 */
package rtf;

/** Per-group script toggles set by \ltrch, \rtlch, \fcs, \loch, \hich and \dbch. */
public final class ToggleState {
    public boolean fontSeen;
    public boolean directionToggled;
    public boolean rightToLeft;
    public boolean complexToggled;
    public boolean complexScript;
    /** 0 none, 1 \loch, 2 \hich, 3 \dbch. */
    public int scriptMode;

    /**
     * Counts only rightToLeft and complexScript; the two toggled flags alone never make this true.
     */
    public boolean isBidi() {
        return this.rightToLeft || this.complexScript;
    }

    public void reset() {
        this.fontSeen = this.directionToggled = this.rightToLeft = this.complexToggled = this.complexScript = false;
        this.scriptMode = 0;
    }

    /**
     * Copies field by field. Every field is a primitive, so later changes to either object never
     * reach the other.
     */
    public ToggleState copy() {
        ToggleState t = new ToggleState();
        t.fontSeen = this.fontSeen;
        t.directionToggled = this.directionToggled;
        t.rightToLeft = this.rightToLeft;
        t.complexToggled = this.complexToggled;
        t.complexScript = this.complexScript;
        t.scriptMode = this.scriptMode;
        return t;
    }
}
