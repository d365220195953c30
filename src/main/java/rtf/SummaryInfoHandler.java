/*
 * Fills document properties from an RTF info group, choosing by the current scope's command id.
 * createChild returns this same handler for the info subgroups, so every nested group reaches the
 * same fields. onControl stores numeric statistics for id 6 and collects date parts for ids 18 to
 * 20. onText stores strings by id, and onGroupEnd turns the collected date parts into a
 * DateTimeValue for the matching property. The date part fields persist across groups and only
 * onSkip zeroes them.
 */
package rtf;

import util.Constants;
import util.DateTimeValue;
import util.KeywordIndex;

public final class SummaryInfoHandler extends DestinationHandler {

   /**
    * Array positions are the case labels in onControl: index 6 is "\\yr" and 11 is "\\sec".
    * Reordering or inserting entries changes which field a keyword sets.
    */
   public static final KeywordIndex propertyKeys = new KeywordIndex(new String[]{"\\version", "\\edmins", "\\nofpages", "\\nofwords", "\\nofchars", "\\nofcharsws", "\\yr", "\\mo", "\\dy", "\\hr", "\\min", "\\sec"});
   /**
    * Date parts set by \yr to \sec inside a date group and read by buildDateTime at group end; a
    * part a group omits keeps its earlier value.
    */
   public int year;
   public int month;
   public int day;
   public int hour;
   public int minute;
   public int second;

   public SummaryInfoHandler(Context context, int symbol) {
      super(context, symbol);
   }

   /**
    * Keyword lookup goes through propertyKeys, so each case label is an array index; words outside
    * the handled cases go to reportUnknown in date groups and to onUnhandled elsewhere.
    */
   @Override
   public final void onControl(AttributeReader reader) {
      int sym = this.getScope().command.id;
      Context context = this.context;
      KeywordIndex keys = propertyKeys;
      switch (sym) {
         case 18:
         case 19:
         case 20:
            // Date groups (\creatim, \revtim, \printim) collect their parts first
            switch (keys.indexOf(reader.getWord())) {
               // Statistic keywords (indices 0 to 5) share the fallback with unrecognised words,
               // so inside a date group they are reported rather than stored.
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               default:
                  context.reportUnknown(reader.getWord());
                  break;
               case 6:
                  this.year = reader.getParameter();
                  break;
               case 7:
                  this.month = reader.getParameter();
                  break;
               case 8:
                  this.day = reader.getParameter();
                  break;
               case 9:
                  this.hour = reader.getParameter();
                  break;
               case 10:
                  this.minute = reader.getParameter();
                  break;
               case 11:
                  this.second = reader.getParameter();
            }
            break;
         case 6:
            // Each statistic keyword sets a named property with its parameter, for example
            // \nofwords sets "Words"; \edmins goes through setEditMinutes instead.
            switch (keys.indexOf(reader.getWord())) {
               case 0: {
                  DocumentProperties props = context.document.props;
                  int value = reader.getParameter();
                  props.get("RevisionNumber").set(value);
                  break;
               }
               case 1:
                  context.document.props.setEditMinutes(reader.getParameter());
                  break;
               case 2: {
                  DocumentProperties props = context.document.props;
                  int value = reader.getParameter();
                  props.get("Pages").set(value);
                  break;
               }
               case 3: {
                  DocumentProperties props = context.document.props;
                  int value = reader.getParameter();
                  props.get("Words").set(value);
                  break;
               }
               case 4: {
                  DocumentProperties props = context.document.props;
                  int value = reader.getParameter();
                  props.get("Characters").set(value);
                  break;
               }
               case 5: {
                  DocumentProperties props = context.document.props;
                  int value = reader.getParameter();
                  props.get("CharactersWithSpaces").set(value);
                  break;
               }
               default:
                  this.onUnhandled(reader);
            }
            break;
         default:
            this.onUnhandled(reader);
      }

   }

   /**
    * Stores the group's whole text under the property chosen by command id. Date groups and
    * unknown ids ignore text; id 112 is parsed with NumberParser into tables.info.value, and id
    * 113 is split by ListUtil.addItems into tables.info.entries.
    */
   @Override
   public final void onText(AttributeReader reader) {
      int sym = this.getScope().command.id;
      Context context = this.context;
      switch (sym) {
         case 8:
            context.document.props.setTitle(reader.text.toString());
            break;
         case 9:
            context.document.props.setSubject(reader.text.toString());
            break;
         case 10:
            context.document.props.setAuthor(reader.text.toString());
            break;
         case 11: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("Manager").setText(s);
            break;
         }
         case 12: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("Company").setText(s);
            break;
         }
         case 13: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("HyperlinkBase").setText(s);
            break;
         }
         case 14: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("LastSavedBy").setText(s);
            break;
         }
         case 15: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("Category").setText(s);
            break;
         }
         case 16:
            context.document.props.setKeywords(reader.text.toString());
            break;
         case 17: {
            DocumentProperties props = context.document.props;
            String s = reader.text.toString();
            props.get("Comments").setText(s);
            break;
         }
         case 18:
         case 19:
         case 20:
         default:
            break;
         case 112: {
            String s = reader.text.toString();
            NumberParser parser = new NumberParser(s, 3);
            context.document.tables.info.value = parser.parse();
            break;
         }
         case 113:
            ListUtil.addItems(reader.text.toString(), context.document.tables.info.entries);
      }

   }

   /**
    * Returning this for listed ids keeps subgroup events and the date fields on one handler; null
    * for any other id.
    */
   @Override
   public final DestinationHandler createChild(Command command) {
      int sym = command.id;
      switch (sym) {
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 112:
         case 113:
            return this;
         default:
            return null;
      }
   }

   /**
    * Turns the collected date parts into a DateTimeValue under CreateTime, LastSavedTime or
    * LastPrinted; the fields are not cleared here.
    */
   @Override
   public final void onGroupEnd() {
      int sym = this.getScope().command.id;
      Context context = this.context;
      switch (sym) {
         case 18: {
            DocumentProperties props = context.document.props;
            DateTimeValue dateTime = this.buildDateTime();
            props.get("CreateTime").setDateTime(dateTime);
            return;
         }
         case 19: {
            DocumentProperties props = context.document.props;
            DateTimeValue dateTime = this.buildDateTime();
            props.get("LastSavedTime").setDateTime(dateTime);
            return;
         }
         case 20: {
            DocumentProperties props = context.document.props;
            DateTimeValue dateTime = this.buildDateTime();
            props.get("LastPrinted").setDateTime(dateTime);
            return;
         }
         default:
      }
   }

   /**
    * A skipped date group zeroes all six parts, so the next date group starts from zero.
    */
   @Override
   public final void onSkip(AttributeReader reader) {
      switch(this.getScope().command.id) {
      case 18:
      case 19:
      case 20:
         this.year = this.month = this.day = this.hour = this.minute = this.second = 0;
      default:
      }
   }

   /**
    * Any exception from the DateTimeValue constructor yields DateTimeValue.INVALID instead of
    * propagating.
    */
   public final DateTimeValue buildDateTime() {
      int year = this.year; int month = this.month; int day = this.day; int hour = this.hour; int minute = this.minute; int second = this.second;
      int flags = Constants.flags;

      try {
         return new DateTimeValue(year, month, day, hour, minute, second, 2L);
      } catch (Exception e) {
         return DateTimeValue.INVALID;
      }
   }
}
