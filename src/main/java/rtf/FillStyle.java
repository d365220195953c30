/*
 * Holds a drawing's fill: its visibility, color, opacity, optional picture and fill type, with
 * plain getters and setters that check nothing.
 */
package rtf;

/** The fill of a drawing. */
public class FillStyle implements Cloneable {
   public Object owner;

   /**
    * Object.clone copies fields shallowly, so the copy shares the picture array and owner with
    * this fill.
    */
   public FillStyle copy() {
      try {
         return (FillStyle)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   public boolean visible;
   public common.FieldCode color = common.FieldCode.EMPTY;
   /**
    * Starts fully opaque at 1; setOpacity stores any value without clamping.
    */
   public double opacity = 1;
   public byte[] picture;
   /** 3: the picture fills the shape. */
   public int fillType;

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public common.FieldCode getColor() {
      return this.color;
   }

   public void setColor(common.FieldCode color) {
      this.color = color;
   }

   public void setOpacity(double opacity) {
      this.opacity = opacity;
   }

   public void setPicture(byte[] picture) {
      this.picture = picture;
   }

   public void setFillType(int type) {
      this.fillType = type;
   }
}
