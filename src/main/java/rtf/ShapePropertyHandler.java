package rtf;

/**
 * Reads the property groups of one shape, {\sp{\sn name}{\sv value}}: flips and the two
 * rectangles into fields for ShapeHandler, shapeType as the preset type, a picture value through
 * a PictureDestination, and the other known names into the shape's properties. A \sv group gets a
 * handler of its own, so that a picture's nested shape handler sees group 94 and is not anchored.
 */
public final class ShapePropertyHandler extends RtfBaseHandler {
    /** Names kept in fields have negative ids; the others are property ids. */
    static final util.KeywordMap NAMES = new util.KeywordMap(new String[]{"fFlipH", "fFlipV", "geoLeft", "geoTop", "geoRight", "geoBottom", "relLeft", "relTop", "relRight", "relBottom", "shapeType",
            "rotation", "cropFromTop", "cropFromBottom", "cropFromLeft", "cropFromRight", "pib", "posh", "posrelh", "posv", "posrelv",
            "adjustValue", "adjust2Value", "adjust3Value", "adjust4Value", "adjust5Value", "adjust6Value", "adjust7Value", "adjust8Value", "adjust9Value", "adjust10Value"},
            new int[]{-1, -2, -3, -4, -5, -6, -7, -8, -9, -10, -11, 4, 0x100, 0x101, 0x102, 0x103, 0x104, 911, 912, 913, 914, 327, 328, 329, 330, 331, 332, 333, 334, 335, 336});
    public BaseShape shape;
    public boolean flipH;
    public boolean flipV;
    /** A group's own coordinate space (geoLeft ...). */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /** The place in the parent group (relLeft ...). */
    public int originX;
    public int originY;
    public int endX;
    public int endY;
    public String fillCode;
    public int vertical;
    final StringBuilder name = new StringBuilder();
    final StringBuilder value = new StringBuilder();
    /** For a \sv group: the handler of its \sp group. */
    ShapePropertyHandler property;

    public ShapePropertyHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public RtfBaseHandler createChild(Command command) {
        switch (command.id) {
            case 93:
                return this;
            case 94:
                ShapePropertyHandler v = new ShapePropertyHandler(this.context, 0);
                v.property = this;
                return v;
            case 103:
                int key = this.property == null ? -1 : NAMES.lookup(this.property.name.toString());
                return key < 0 ? null : new PictureDestination(this.context, (AutoShape) this.property.shape, key);
            default:
                return null;
        }
    }

    @Override
    public void onText(AttributeReader lex) {
        int code = getScope().command.id;
        if (code == 93) {
            this.name.append(lex.text);
        } else if (code == 94 && this.property != null) {
            this.property.value.append(lex.text);
        }
    }

    @Override
    public void onEnd() {
        if (getScope().command.id == 92) {
            apply(this.name.toString().trim(), this.value.toString().trim());
            this.name.setLength(0);
            this.value.setLength(0);
        }
    }

    void apply(String name, String text) {
        int id = NAMES.lookup(name);
        int n = common.Numbers.parseInt(text);
        Object value = n != Integer.MIN_VALUE ? n : text;
        switch (id) {
            case Integer.MIN_VALUE:
                return;
            case -1: this.flipH = n > 0; return;
            case -2: this.flipV = n > 0; return;
            case -3: this.left = n; return;
            case -4: this.top = n; return;
            case -5: this.right = n; return;
            case -6: this.bottom = n; return;
            case -7: this.originX = n; return;
            case -8: this.originY = n; return;
            case -9: this.endX = n; return;
            case -10: this.endY = n; return;
            case -11: this.shape.setPresetType(n); return;
            default:
                // a picture value was stored by its PictureDestination
                if (!text.isEmpty()) {
                    this.shape.setProperty(id, value);
                }
        }
    }

    @Override
    public boolean tryPropertyFlag(AttributeReader lex) {
        return false;
    }

    @Override
    public boolean handleControlWord(AttributeReader lex) {
        return false;
    }
}
