/*
 * Holds the parts of a drawn shape: fill, border, shadow, text and line formats, glow, reflection,
 * child elements and named bindings. The title, label, caption, selectable and editable accessors
 * first ask the owning BaseShape whether it allows text. When it does not, they return an empty
 * string or false, or they drop the set. Text, line and color-map parts are created on first get.
 * copy replaces each present part with the result of that part's copy().
 */
package rtf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DrawingElement extends DrawingBase implements DrawingInterface {
    public Extension extension;
    public ColorMapData colorMap;
    public ArrayList children;
    public core.ValueMap bindings;
    public SharedPart sharedPart;
    public FillStyle fill;
    public boolean autoFit;
    public String label;
    public Border border;
    public ShadowStyle shadow;
    public boolean wrapText;
    public TextFormat textFormat;
    public LineFormat lineFormat;
    public int alignment = 2;
    public int sortOrder = Integer.MIN_VALUE;
    /**
     * Set only at construction; it selects the type id that getTypeId reports, 13 when set and 6
     * otherwise.
     */
    public final boolean legacyMode;
    public LineStyle lineStyle;
    public String altText;
    public ValueLookup glow;
    public Reflection reflection;
    public boolean visible = true;

    public DrawingElement(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    @Override
    public final String getTitle() {
        // The owner must be a BaseShape here: any other owner type throws ClassCastException, and
        // a null owner throws NullPointerException.
        if (((BaseShape) owner).allowsText()) {
            return super.getTitle();
        }
        return "";
    }

    @Override
    public final boolean isSelectable() {
        // This short-circuits, so when text is not allowed the superclass state is never read.
        return ((BaseShape) owner).allowsText() && super.isSelectable();
    }

    @Override
    public final boolean isEditable() {
        return ((BaseShape) owner).allowsText() && super.isEditable();
    }

    @Override
    public final DrawingBase copy(boolean deep, CopyContext context) {
        // The superclass builds the copy. The steps below then swap every non-null part for its
        // own copy(), whatever the value of deep.
        DrawingElement copy = (DrawingElement) super.copy(deep, context);
        FillStyle fill = this.fill;
        if (fill != null) {
            (copy.fill = fill.copy()).owner = copy;
        }
        TextFormat textFormat = this.textFormat;
        if (textFormat != null) {
            copy.textFormat = textFormat.copy();
        }
        Border border = this.border;
        if (border != null) {
            copy.border = border.copy();
        }
        ShadowStyle shadow = this.shadow;
        if (shadow != null) {
            copy.shadow = shadow.copy();
        }
        LineStyle lineStyle = this.lineStyle;
        if (lineStyle != null) {
            copy.lineStyle = lineStyle.copy();
        }
        LineFormat lineFormat = this.lineFormat;
        if (lineFormat != null) {
            copy.lineFormat = lineFormat.copy();
        }
        ValueLookup glow = this.glow;
        if (glow != null) {
            copy.glow = glow.copy();
        }
        SharedPart sharedPart = this.sharedPart;
        if (sharedPart != null) {
            copy.sharedPart = sharedPart.copy();
        }
        Reflection reflection = this.reflection;
        if (reflection != null) {
            copy.reflection = reflection.copy();
        }
        Extension extension = this.extension;
        if (extension != null) {
            copy.extension = extension.copy();
        }
        ColorMapData colorMap = this.colorMap;
        if (colorMap != null) {
            copy.colorMap = colorMap.copy();
        }
        if (children != null) {
            // A new list is built even when the source list is empty. Each item must be a
            // ChildElement, and it is added as its copy() in source order.
            copy.children = new ArrayList<>();
            ArrayList list = children;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                ChildElement child = (ChildElement) item;
                core.Lists.add(copy.children, child.copy());
            }
        }
        if (bindings != null) {
            // Bindings are rebuilt rather than shared: each value is copied and stored under the
            // copy's own name.
            copy.bindings = new core.ValueMap(0);
            Iterator iterator = bindings.entries().iterator();
            while (true) {
                // The entries iterator is treated as a ValueCursor and walked through its source;
                // a cast failure here means entries() returned some other iterator.
                core.ValueCursor cursor = (core.ValueCursor) iterator;
                if (!cursor.source.hasNext()) {
                    break;
                }
                BindingValue value = ((BindingValue) cursor.source.next()).copy();
                copy.bindings.put(value, false, value.name);
            }
        }
        return copy;
    }

    @Override
    public final int getTypeId() {
        if (legacyMode) {
            return 13;
        }
        return 6;
    }

    @Override
    public final String getLabel() {
        if (((BaseShape) owner).allowsText()) {
            return super.getLabel();
        }
        return "";
    }

    /**
     * Created on first use, so callers never get null. Once this exists, copy also duplicates it.
     */
    public final LineFormat getLineFormat() {
        if (lineFormat == null) {
            lineFormat = new LineFormat();
        }
        return lineFormat;
    }

    public final TextFormat getTextFormat() {
        if (textFormat == null) {
            textFormat = new TextFormat();
        }
        return textFormat;
    }

    @Override
    public final Spec getSpec() {
        // No spec is kept: getSpec always returns null and setSpec ignores its argument.
        return null;
    }

    public final ColorMapData getColorMap() {
        if (colorMap == null) {
            // A ColorMapData made here starts with an empty HashMap of entries, never null.
            ColorMapData data = new ColorMapData();
            data.entries = new HashMap<>();
            colorMap = data;
        }
        return colorMap;
    }

    @Override
    public final void setSpec(Spec spec) {}

    @Override
    public final FontInfo getFontInfo() {
        // This goes through getTextFormat, so just reading the font or hint creates an empty
        // TextFormat if none exists.
        return getTextFormat().getFontInfo();
    }

    @Override
    public final String getCaption() {
        if (((BaseShape) owner).allowsText()) {
            return super.getCaption();
        }
        return "";
    }

    @Override
    public final void setHint(Hint hint) {
        getTextFormat().hint = hint;
    }

    @Override
    public final void setTitle(String title) {
        // The title is dropped without notice when the owner does not allow text, matching
        // getTitle returning an empty string.
        if (((BaseShape) owner).allowsText()) {
            super.setTitle(title);
        }
    }

    @Override
    public final void setSelectable(boolean selectable) {
        if (((BaseShape) owner).allowsText()) {
            super.setSelectable(selectable);
        }
    }

    @Override
    public final Hint getHint() {
        return getTextFormat().getHint();
    }

    @Override
    public final void setFontInfo(FontInfo fontInfo) {
        getTextFormat().fontInfo = fontInfo;
    }

    @Override
    public final void setCaption(String caption) {
        if (((BaseShape) owner).allowsText()) {
            super.setCaption(caption);
        }
    }
}
