/*
 * Holds the text properties of a drawing part (title, caption, label) and two flags, with
 * accessors, and copies itself through Object.clone. The text fields start empty, not null; owner
 * is untyped and set by callers.
 */
package rtf;

/** A drawing part of a shape, with its text properties. */
public abstract class DrawingBase implements Cloneable {
   public Object owner;
   public String title = "";
   public String caption = "";
   public String label = "";
   public boolean selectable;
   public boolean editable;

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getCaption() {
      return this.caption;
   }

   public void setCaption(String caption) {
      this.caption = caption;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean isSelectable() {
      return this.selectable;
   }

   public void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   public boolean isEditable() {
      return this.editable;
   }

   // A field by field copy of the same class.
   public DrawingBase copy(boolean deep, CopyContext context) {
      // Object.clone makes a shallow copy, so the copy shares owner with this one; because the
      // class implements Cloneable, the catch is not reached for it or any subclass.
      try {
         return (DrawingBase)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
