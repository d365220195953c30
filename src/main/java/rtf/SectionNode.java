/*
 * Represents a node held in a GroupNode, which itself sits in a ListNode. The node keeps its own
 * attribute values in an AttributeStore and derives the rest. getProperty resolves an id first
 * through the list's text element when that element is a StyleResolver. Next it maps certain ids
 * onto the parent group's styles, based on first or last position, and finally it falls back to
 * AttributeStore defaults. getValueOrDefault prefers a stored value. The ShadowEffect helper is
 * built on first request and cleared on copy, so each copy builds one bound to itself.
 */
package rtf;

public final class SectionNode extends BaseNode implements PropertyOwner, NodeLike {
    public ShadowEffect helper;
    public AttributeStore attributes;

    public SectionNode(DocumentContext context) {
        // Starts the node with a new, separate AttributeStore.
        this(context, new AttributeStore());
    }

    public final int getParentIndex() {
        // Gives the parent group's index inside its ListNode, not this node's own index. The
        // result is -1 when either level is missing.
        if (((GroupNode) getParent()) != null) {
            Node node = (GroupNode) getParent();
            BaseNode parentNode = (ListNode) node.getParent();
            if (parentNode != null) {
                return parentNode.indexOf(node);
            }
        }
        return -1;
    }

    public final boolean isFirstChild() {
        // Compares by identity with the group's first child, and gives false when there is no
        // parent group.
        return (GroupNode) getParent() != null && this == (SectionNode) ((GroupNode) getParent()).getFirstChild();
    }

    public final boolean isLastChild() {
        return (GroupNode) getParent() != null && this == (SectionNode) ((GroupNode) getParent()).getLastChild();
    }

    public final void copyPropertyTo(int i, AttributeStore target) {
        // getProperty never reads this node's own store, so this copies the inherited or default
        // value, not one set locally.
        target.set(i, getProperty(i));
    }

    @Override
    public final Object getProperty(int i) {
        Object value = null;
        if ((GroupNode) getParent() != null && (ListNode) ((GroupNode) getParent()).getParent() != null) {
            Class<StyleResolver> resolverClass = StyleResolver.class;
            TextElement element = ((ListNode) ((GroupNode) getParent()).getParent()).getTextElement();
            // A text element that is not a StyleResolver counts as absent. The resolver gets the
            // id, this node and 2.
            StyleResolver resolver = (StyleResolver) (!resolverClass.isInstance(element) ? null : element);
            if (resolver != null) {
                value = resolver.resolve(i, this, 2);
            }
        }
        // A null from the resolver falls through to the group mapping below.
        if (value != null) {
            return value;
        }
        if ((GroupNode) getParent() != null) {
            GroupNode parentGroup = (GroupNode) getParent();
            // Some ids map one-to-one to parent group style ids; for example, 3070 reads style
            // 4300.
            if (i == 3070) {
                return parentGroup.getStyle(4300);
            }
            if (i == 3080) {
                return parentGroup.getStyle(4310);
            }
            if (i == 3090) {
                return parentGroup.getStyle(4020);
            }
            if (i == 3100) {
                return parentGroup.getStyle(4320);
            }
            int defaultA = 4090;
            if (i == 3110) {
                // Ids 3110 to 3140 depend on position. For example, 3120 on the group's first
                // child reads 4060 and on any other child reads 4100. 3110 and 3130 check whether
                // the group has a first or last child, and fall back to 4090.
                return parentGroup.getStyle(((GroupNode) getParent()).hasFirstChild() ? 4050 : defaultA);
            }
            int defaultB = 4100;
            if (i == 3120) {
                return parentGroup.getStyle(isFirstChild() ? 4060 : defaultB);
            }
            if (i == 3130) {
                return parentGroup.getStyle(((GroupNode) getParent()).hasLastChild() ? 4070 : defaultA);
            }
            if (i == 3140) {
                return parentGroup.getStyle(isLastChild() ? 4080 : defaultB);
            }
        }
        // Any other id, or a node without a parent group, gets the store-wide default.
        return AttributeStore.defaults.defaultFor(i);
    }

    @Override
    public final void clear() {
        attributes.clear();
    }

    @Override
    public final Object getStoredValue(int i) {
        return attributes.get(i);
    }

    @Override
    public final Node copy(boolean deep, CopyContext context) {
        SectionNode copy = (SectionNode) super.copy(deep, context);
        // The copy gets its own copy of the store. helper is cleared because it was built around
        // the original node, and getHelper will make a new one for the copy.
        copy.attributes = (AttributeStore) attributes.copy();
        copy.helper = null;
        return copy;
    }

    @Override
    public final int getTypeId() {
        return 7;
    }

    @Override
    public final StyleSet getFontStyles() {
        return attributes.fontStyles();
    }

    @Override
    public final StyleGroup getSpacingStyles() {
        return attributes.spacingStyles();
    }

    @Override
    public final boolean isCompatible(Node node) {
        return Filter.accepts(node);
    }

    @Override
    public final int acceptWriter(traversal.Visitor visitor) {
        visitor.visitWriter(this);
        // The visitor's writer visit returns nothing that is used here; 0 is always returned.
        return 0;
    }

    @Override
    public final int acceptReader(traversal.Visitor visitor) {
        return visitor.visitReader(this);
    }

    @Override
    public final StyleGroup getParagraphStyles() {
        return attributes.paragraphStyles();
    }

    @Override
    public final StyleSet getRunStyles() {
        return attributes.runStyles();
    }

    public final Object getValueOrDefault(int i) {
        Object value = attributes.get(i);
        if (value == null) {
            return getProperty(i);
        }
        // Only an ExpressionValue marked unset counts as missing; any other stored object is
        // returned as is.
        ExpressionValue expression = (ExpressionValue) (ExpressionValue.class.isInstance(value) ? value : null);
        if (expression != null && expression.isUnset()) {
            return getProperty(i);
        }
        return value;
    }

    public final ShadowEffect getHelper() {
        if (helper == null) {
            helper = new ShadowEffect(this);
        }
        return helper;
    }

    @Override
    public final void setValue(int i, Object o) {
        // Writes to the local store only. getStoredValue and getValueOrDefault see this value, but
        // getProperty does not.
        attributes.set(i, o);
    }

    /**
     * Position of this node inside its parent group, unlike getParentIndex, which gives the
     * group's position; -1 with no parent.
     */
    public final int getPosition() {
        BaseNode node = (GroupNode) getParent();
        if (node != null) {
            return node.indexOf(this);
        }
        return -1;
    }

    public final ParagraphNode getFirstParagraph() {
        return (ParagraphNode) getRelative(8, 0, false);
    }

    public final ParagraphNode getLastParagraph() {
        return (ParagraphNode) getRelative(8, -1, false);
    }

    public SectionNode(DocumentContext context, AttributeStore attributes) {
        super(context);
        this.attributes = attributes;
    }
}
