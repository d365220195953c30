package rtf;

/**
 * A shape of the document: a node that holds its text paragraphs (and a group its shapes), with
 * its properties, fill, size and place. Sizes are in points; a shape in a group is placed in the
 * group's own units.
 */
public abstract class BaseShape extends CompositeNode {
   // Nonzero once the shape holds text.
   public int textMode;
   public ShapeFormat format = new ShapeFormat();
   public FillStyle fill = new FillStyle();
   public byte shapeKind;
   public int presetType;
   public int sourceFormat;
   public ShapeContainer container;
   public Object cachedData;
   /** The picture's bytes and their size (Scene3D keeps them here, so a copy has them). */
   public byte[] image;
   public PictureSize imageSize = new PictureSize();
   /** 1 for a shape placed at an anchor. */
   public int placement;
   public int mode;
   public int shapeId;
   public int zOrder;
   /** \shpwr: 1 top and bottom, 2 around, 3 none, 4 tight, 5 through. */
   public int wrapType = 3;
   public double lineWeight;
   public double width;
   public double height;
   /** A group's own coordinate space: its origin (left, top) and its packed size (width, height). */
   public int boundsLow;
   public int boundsHigh;
   public long coordinateSize;

   public BaseShape() {
   }

   public BaseShape(OwnerDocument document, byte shapeKind) {
      init(document);
      this.shapeKind = shapeKind;
   }

   public void setTextMode(int textMode) {
      this.textMode = textMode;
   }

   public boolean allowsText() {
      return this.textMode != 0;
   }

   @Override
   public int getType() {
      return getShapeType();
   }

   @Override
   public ShapeFormat getProperties() {
      return this.format;
   }

   public FillStyle getFill() {
      return this.fill;
   }

   public OwnerDocument getDocument() {
      return this.document;
   }

   public Object getProperty(int key) {
      return this.properties.get(key);
   }

   public void setProperty(int key, Object value) {
      this.properties.set(key, value);
   }

   /** A flag property: FALSE when it is not set. */
   public Object getFlag(int key) {
      Object value = getProperty(key);
      return value == null ? Boolean.FALSE : value;
   }

   /** A shape keyword that a control table maps to a property turns the property on. */
   public void setPropertyByCode(int key) {
      setProperty(key, Boolean.TRUE);
   }

   public void setMode(int mode) {
      this.mode = mode;
   }

   public void setLineWeight(double weight) {
      this.lineWeight = weight;
   }

   public double getWidth() {
      return this.width;
   }

   public double getHeight() {
      return this.height;
   }

   /** The callers always pass false for the second argument. */
   public void setWidth(double width, boolean flag) {
      this.width = width;
   }

   public void setHeight(double height, boolean flag) {
      this.height = height;
   }

   /** The format's right and bottom follow the size. */
   public void updateBounds() {
      this.format.right = this.format.left + this.width;
      this.format.bottom = this.format.top + this.height;
   }

   /** Picture frames (preset 75) hold picture data. */
   public boolean hasSceneData() {
      return this.presetType == 75;
   }

   public boolean hasImage() {
      return this instanceof AutoShape && ((AutoShape) this).hasScene3D();
   }

   public void setPresetType(int type) {
      this.presetType = type;
   }

   public int getShapeTypeId() {
      return this.presetType;
   }

   public boolean isTextBox() {
      return this.presetType == 202;
   }

   public drawing.TextFrame getTextFrame() {
      return this.format.bodyProperties;
   }

   public boolean hasTextFrame() {
      return getTextFrame() != null;
   }

   /** A visible fill is a fill the shape asks for. */
   public boolean hasFillOverride() {
      return this.fill.isVisible();
   }

   public boolean isFilledShape() {
      return hasFillOverride();
   }

   public boolean isLocked() {
      return false;
   }

   public void setShapeId(int id) {
      this.shapeId = id;
   }

   public void setZOrder(int z) {
      this.zOrder = z;
   }

   public int getWrapType() {
      return this.wrapType;
   }

   public void setWrapType(int type) {
      this.wrapType = type;
   }

   public boolean hasParent() {
      return this.parent != null;
   }

   /** True when the shape's root is a document. */
   public boolean isAttached() {
      ChainItem n = this;
      while (n.parent != null) {
         n = n.parent;
      }
      return n instanceof Document;
   }

   public boolean isInsideGroup() {
      return this.parent instanceof BaseShape;
   }

   /** A shape in a group is placed in the group's units; any other by its own position. */
   public boolean isPositioned() {
      return !isInsideGroup();
   }

   /** A group shape: it holds shapes. */
   public boolean needsBounds() {
      for (Node n = this.firstChild; n != null; n = n.next) {
         if (n instanceof BaseShape) {
            return true;
         }
      }
      return false;
   }

   /** The group whose units the shape is placed in, or null. */
   public BaseShape getCoordinateSpace() {
      return isInsideGroup() ? (BaseShape) this.parent : null;
   }

   public void setBoundsLow(int x) {
      this.boundsLow = x;
   }

   public void setBoundsHigh(int y) {
      this.boundsHigh = y;
   }

   public void setCoordinateSize(long size) {
      this.coordinateSize = size;
   }

   /** How far the shape stands below its anchor, in points. */
   public double getOffset() {
      return this.format.top;
   }

   /** The box that holds the rectangle turned by the shape's rotation (property 4, degrees in 16.16). */
   public common.RectF transformBounds(common.RectF r) {
      Object rotation = getProperty(4);
      if (!(rotation instanceof Integer)) {
         return r;
      }
      double a = Math.toRadians((Integer) rotation / 65536.0);
      double cos = Math.abs(Math.cos(a));
      double sin = Math.abs(Math.sin(a));
      return new common.RectF(r.x, r.y, (float) (r.width * cos + r.height * sin), (float) (r.width * sin + r.height * cos));
   }

   /** The copy owns its properties, format and fill. */
   @Override
   public Node copy(boolean deep, CopyContext context) {
      BaseShape copy = (BaseShape) super.copy(deep, context);
      copy.format = this.format.copy();
      copy.fill = this.fill.copy();
      return copy;
   }

   /** A copy with its own children; addToParent puts it after this shape. */
   public TreeNode cloneShape(boolean addToParent, CloneMap map) {
      BaseShape copy = (BaseShape) copy(true);
      if (addToParent && this.parent != null) {
         getParent().insertNode(copy, this, true);
      }
      return copy;
   }

   public boolean canConnect(TreeNode target) {
      return false;
   }

   public int acceptLayout(layout.ShapeVisitor visitor) {
      return 0;
   }

   public int acceptRender(layout.ShapeVisitor visitor) {
      return 0;
   }
}
