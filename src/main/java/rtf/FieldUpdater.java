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
         FieldNode rtfField = (FieldNode)this.target;
         int type = rtfField.fieldType();
         FieldConfig config = FieldDefaults.INSTANCE;
         boolean alt = type == 7;
         int resultType = rtfField.fieldType();
         // Types 35 and 95 flip the second option, and type 7 flips the third.
         boolean newLines = resultType == 35 || resultType == 95;
         FieldResultOptions tr = new FieldResultOptions(this.fieldGroup, !newLines, !alt);
         Paragraph contents;
         // When the field ends in another paragraph, keep a copy of that paragraph in front of it
         if(((RangeStart)rtfField.range.start).getParent() == ((RangeEnd)rtfField.range.end).getParent() || ((RangeEnd)rtfField.range.end).getParent().getTypeId() != 8) {
            contents = null;
         } else {
            contents = (Paragraph)((RangeEnd)rtfField.range.end).getParent();
            // The copy takes the end paragraph's format before the write below can change it.
            Node merged = (Paragraph)contents.copy(false);
            merged.applyFormat(contents.format, null, null);
            contents.getParent().insertBefore(merged, contents, false);
         }

         RangeEnd end = (RangeEnd)rtfField.range.end;
         int[] flags = FieldResultWriter.FLAGS;
         FieldResultWriter.write(this.fieldGroup, end, tr, null, InsertOptions.DEFAULT, 23);
         // The paragraph now holding the field end takes the format, list and frame attributes of
         // the original end paragraph, which is then removed.
         if(contents != null) {
            Paragraph after = (Paragraph)((RangeEnd)rtfField.range.end).getParent();
            after.applyFormat(contents.format, null, null);
            after.listAttributes = contents.listAttributes;
            after.frameAttributes = contents.frameAttributes;
            contents.remove();
         }
      }

   }
}
