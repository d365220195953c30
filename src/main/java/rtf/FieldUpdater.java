package rtf;

import util.FieldConfig;

public final class FieldUpdater extends EditAction {
   public FieldCollection fieldGroup;

   public FieldUpdater(Object target, boolean undoable) {
      super(target, undoable);
   }

   @Override
   public final void execute() {
      // Does nothing when the group is null, locked or empty.
      if(this.fieldGroup != null && !this.fieldGroup.isLocked() && !this.fieldGroup.isEmpty()) {
         FieldNode field = (FieldNode)this.target;
         int type = field.fieldType();
         FieldConfig config = FieldDefaults.INSTANCE;
         boolean alt = type == 7;
         int resultType = field.fieldType();
         // Types 35 and 95 flip the second option, and type 7 flips the third.
         boolean newLines = resultType == 35 || resultType == 95;
         FieldResultOptions options = new FieldResultOptions(this.fieldGroup, !newLines, !alt);
         Paragraph endParagraph;
         // When the field ends in another paragraph, keep a copy of that paragraph in front of it
         if(field.range.start.getParent() == field.range.end.getParent() || field.range.end.getParent().getTypeId() != 8) {
            endParagraph = null;
         } else {
            endParagraph = (Paragraph)field.range.end.getParent();
            // The copy takes the end paragraph's format before the write below can change it.
            Node copy = endParagraph.copy(false);
            copy.applyFormat(endParagraph.format, null, null);
            endParagraph.getParent().insertBefore(copy, endParagraph, false);
         }

         RangeEnd end = field.range.end;
         int[] flags = FieldResultWriter.FLAGS;
         FieldResultWriter.write(this.fieldGroup, end, options, null, InsertOptions.DEFAULT, 23);
         // The paragraph now holding the field end takes the format, list and frame attributes of
         // the original end paragraph, which is then removed.
         if(endParagraph != null) {
            Paragraph after = (Paragraph)field.range.end.getParent();
            after.applyFormat(endParagraph.format, null, null);
            after.listAttributes = endParagraph.listAttributes;
            after.frameAttributes = endParagraph.frameAttributes;
            endParagraph.remove();
         }
      }

   }
}
