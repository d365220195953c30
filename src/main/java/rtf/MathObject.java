package rtf;

import java.util.TreeSet;

/** A math object (fraction, matrix, delimiter, ...) with its properties, keyed 15010-15550. */
public class MathObject {
    public final PropertyBag properties = new PropertyBag();
    /** The keys whose value is set rather than the default. */
    public final TreeSet<Integer> flags = new TreeSet<>();

    /** The kind the property readers check; 0 for the kinds they do not name. */
    public int getTypeId() {
        return 0;
    }

    /** The kind a search for math nodes matches: the type itself unless a kind says otherwise. */
    public int getCategory() {
        return getTypeId();
    }

    /** Whether the node is a math node (type 35) whose object is of this category. */
    public boolean matchesSubtype(TreeNode node) {
        return node.getType() == 35 && ((MathRunObject) node).mathObject.getCategory() == getCategory();
    }

    /** Stores the value under key; flag tells whether it counts as set. */
    public void setProperty(boolean flag, Object value, int key) {
        this.properties.put(key, value);
        if (flag) {
            this.flags.add(key);
        } else {
            this.flags.remove(key);
        }
    }

    public void remove(int key) {
        this.properties.remove(key);
        this.flags.remove(key);
    }

    /** The object of a math object group (Destinations); null for a property group. */
    static MathObject create(int group) {
        switch (group) {
            case 138: // \moMathPara
                return new MathFlagObject();
            case 140: // \moMath
                return new MathObject();
            case 141: // the arguments \me, \mnum, \mden, \msub, \msup, \mdeg
            case 169:
            case 170:
            case 215:
            case 216:
            case 217:
                return new MathLevelObject();
            case 151:
                return new MathBorderBoxObject();
            case 156: // \md
                return new MathGrowObject();
            case 162: // \meqArr
                return new MathJustifyObject();
            case 164: // \mf
                return new MathSpaceObject();
            case 165: // \mbar
                return new MathPositionObject();
            case 168: // \mgroupChr
                return new MathCharObject();
            case 175: // \mm
                return new MathSpacingObject();
            case 181: // \msSubSup
                return new MathFrameObject();
            case 183: // \mrad
                return new MathLineObject();
            case 187: // \mnary
                return new MathStyleObject();
            case 189: // \macc
                return new MathFenceObject();
            case 190: // \mbox
                return new MathBreakObject();
            case 197: // \mphant
                return new FixedTypeIdHandler();
            default:
                return null;
        }
    }
}
