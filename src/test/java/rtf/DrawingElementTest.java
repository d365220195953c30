/*
 * Checks a drawing element whose owner is a minimal shape: the text-related accessors depend on
 * the owner's text mode, and copy duplicates each attached part. The drawing helper sets the
 * legacy flag and the owner's text mode, and together these decide which getters and setters take
 * effect and which type id is reported.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class DrawingElementTest {
   static DrawingElement drawing(boolean legacy, int textMode) {
      DrawingElement d = new DrawingElement(legacy);
      BaseShape shape = new BaseShape() {
         public int getType() {
            return 1;
         }

         public String getLabel() {
            return "";
         }
      };
      shape.setTextMode(textMode);
      d.owner = shape;
      return d;
   }

   @Test
   public void textAccessorsFollowTheOwner() {
      // In text mode 0 the setters have no visible effect, and each getter returns an empty string
      // or false, even for the label and editable flag that were set directly.
      DrawingElement d = drawing(true, 0);
      d.setTitle("t");
      d.setCaption("c");
      d.setSelectable(true);
      ((DrawingBase)d).label = "l";
      d.editable = true;
      assertEquals("", d.getTitle());
      assertEquals("", d.getCaption());
      assertEquals("", d.getLabel());
      assertFalse(d.isSelectable());
      assertFalse(d.isEditable());
      ((BaseShape)d.owner).setTextMode(1);
      assertEquals("l", d.getLabel());
      assertTrue(d.isEditable());
      d.setTitle("t");
      d.setCaption("c");
      d.setSelectable(true);
      assertEquals("t", d.getTitle());
      assertEquals("c", d.getCaption());
      assertTrue(d.isSelectable());
      // The legacy element reports type 13, and the non-legacy one reports 6.
      assertEquals(13, d.getTypeId());
      assertEquals(6, drawing(false, 1).getTypeId());
   }

   @Test
   public void copySharesNoPart() {
      DrawingElement d = drawing(false, 1);
      d.fill = new FillStyle();
      d.setHint(new Hint());
      d.border = new Border();
      d.shadow = new ShadowStyle();
      // Called only for its effect on d, so that a line format is there to be copied.
      d.getLineFormat();
      d.lineStyle = new LineStyle();
      d.glow = new ValueLookup();
      d.sharedPart = new SharedPart();
      d.reflection = new Reflection();
      d.extension = new Extension();
      d.getColorMap().entries.put("bg1", "lt1");
      d.children = new ArrayList();
      d.children.add(new ChildElement());
      d.bindings = new core.ValueMap(0);
      BindingValue binding = new BindingValue();
      binding.name = "b";
      d.bindings.put(binding, false, "b");
      DrawingElement c = (DrawingElement)d.copy(false, new CopyContext());
      Object[][] parts = {{d.fill, c.fill}, {d.textFormat, c.textFormat}, {d.border, c.border}, {d.shadow, c.shadow},
            {d.lineFormat, c.lineFormat}, {d.lineStyle, c.lineStyle}, {d.glow, c.glow}, {d.sharedPart, c.sharedPart}, {d.reflection, c.reflection},
            {d.extension, c.extension}, {d.colorMap, c.colorMap}, {d.colorMap.entries, c.colorMap.entries},
            {d.children, c.children}, {d.children.get(0), c.children.get(0)}, {d.bindings, c.bindings}, {binding, c.bindings.get("b")}};
      // Each pair is an original part and its copy: the copy's part must exist and must be a
      // different object.
      for (Object[] pair : parts) {
         assertNotNull(pair[1]);
         assertNotSame(pair[0], pair[1]);
      }
      // The copied fill points back to the copy, while the original's fill owner stays null.
      assertSame(c, c.fill.owner);
      assertSame(d, d.fill.owner == null ? d : null);
      // Unlike the parts above, the hint object is shared between the original and the copy.
      assertSame(d.getHint(), c.getHint());
      // Copied maps keep their entries: both the colour map entry and the binding found by its
      // name.
      assertEquals("lt1", c.colorMap.entries.get("bg1"));
      assertEquals("b", ((BindingValue)c.bindings.get("b")).name);
      assertEquals(1, c.children.size());
   }
}
