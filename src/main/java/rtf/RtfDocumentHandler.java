/*
 * Handles the document-level part of an RTF stream. onControl maps header control words, through
 * their position in KEYWORDS, onto document defaults and theme languages, and passes every other
 * word to the base handler. onText routes text by the command id of the current scope. For id 27
 * it gathers a name and a value, which onEnd stores as a document variable and onSkip discards.
 * createChild picks a handler for each nested group and returns this handler itself for the groups
 * whose text it consumes. The list table and list override table handlers receive the same
 * tableState.
 */
package rtf;

import collect.StateStack;
import util.IntTable;
import util.ItemList;
import util.KeywordTable;
import util.StyleList;

public final class RtfDocumentHandler extends BodyTextHandler {
   /**
    * Name and value of the variable group being read; the first text of the group fills the name
    * and any later text fills the value.
    */
   public String variableName;
   public String variableValue;
   /**
    * One instance is given to both the list table and the list override table handlers, so what
    * one records is visible to the other.
    */
   public final IntTable tableState;
   /**
    * The case labels in onControl are positions in this array, so reordering the entries changes
    * which field each control word sets.
    */
   public static final KeywordTable KEYWORDS;

   static {
      KEYWORDS = new KeywordTable(new String[]{"\\ansi", "\\mac", "\\pc", "\\pca", "\\ansicpg", "\\deff", "\\adeff", "\\deflang", "\\adeflang", "\\deflangfe", "\\stshfloch", "\\stshfdbch", "\\stshfhich", "\\stshfbi", "\\themelang", "\\themelangfe", "\\themelangcs"});
   }

   public RtfDocumentHandler(Context context) {
      super(context);
      this.tableState = new IntTable(0);
   }

   @Override
   public final void onControl(AttributeReader reader) {
      String keywordname = reader.getWord();
      switch(KEYWORDS.indexOf(keywordname)) {
      case 0:
         this.context.defaults.codePage = 1252;
         break;
      case 1:
         this.context.defaults.codePage = 10000;
         break;
      case 2:
         this.context.defaults.codePage = 437;
         break;
      case 3:
         this.context.defaults.codePage = 850;
         break;
      case 4:
         int codePage = reader.getParameter();
         // Parameters outside 0 to 65535 fall back to 1252; for example 70000 or -5 both give
         // 1252.
         if(codePage >= 0 && codePage <= '\uffff') {
            this.context.defaults.codePage = codePage;
         } else {
            this.context.defaults.codePage = 1252;
         }
         break;
      case 5:
         this.context.defaults.defaultFont = reader.getParameter();
         // The raw parameter is kept as given, while the index maps -1 to 0; for example \deff-1
         // stores defaultFont -1 and defaultFontIndex 0.
         this.context.defaults.defaultFontIndex = this.context.defaults.defaultFont == -1?0:this.context.defaults.defaultFont;
         break;
      case 6:
         // \adeff is consumed without being stored
         reader.getParameter();
         break;
      case 7:
         DocumentDefaults defaults = this.context.defaults;
         int language = reader.getParameter();
         // A parameter that Formats.isLanguage rejects is ignored, and the previous language stays
         // in place.
         if(Formats.isLanguage(language)) {
            defaults.language = language;
         }
         break;
      case 8:
         // Unlike \deflang, this value is stored without validation.
         this.context.defaults.defaultLanguage = reader.getParameter();
         break;
      case 9:
         DocumentDefaults feDefaults = this.context.defaults;
         // Validated the same way as \deflang and written to its own field.
         int eastAsianLanguage = reader.getParameter();
         if(Formats.isLanguage(eastAsianLanguage)) {
            feDefaults.eastAsianLanguage = eastAsianLanguage;
            break;
         }
         break;
      case 10:
         this.context.defaults.asciiFont = reader.getParameter();
         break;
      case 11:
         this.context.defaults.eastAsianFont = reader.getParameter();
         break;
      case 12:
         this.context.defaults.highAnsiFont = reader.getParameter();
         break;
      case 13:
         this.context.defaults.complexFont = reader.getParameter();
         break;
      case 14:
         // The three theme language words write to the document settings rather than to the
         // defaults.
         this.context.document.settings.themeLanguages.latin = reader.getParameter();
         break;
      case 15:
         this.context.document.settings.themeLanguages.eastAsian = reader.getParameter();
         break;
      case 16:
         this.context.document.settings.themeLanguages.complexScript = reader.getParameter();
         break;
      default:
         super.onControl(reader);
      }

   }

   @Override
   public final void onText(AttributeReader reader) {
      // Text is routed by the command of the enclosing scope; this only sees these ids because
      // createChild returns this handler for them.
      switch(this.getScope().command.id) {
      case 25:
         this.context.document.settings.primaryText = reader.text.toString();
         break;
      case 26:
         this.context.document.settings.secondaryText = reader.text.toString();
         break;
      case 27:
         // A group with more than two text pieces keeps only the last one as its value.
         if(this.variableName == null) {
            this.variableName = reader.text.toString();
         } else {
            this.variableValue = reader.text.toString();
         }
         break;
      case 88:
         // Passes the reader's raw data on, not its text.
         this.context.dataSink.accept(reader.data());
         break;
      case 114:
         ListUtil.addItems(reader.text.toString(), this.context.document.settings.references.entries);
         break;
      case 115:
         NumberText strnumit = new NumberText(reader.text.toString(), 3);
         this.context.document.settings.counter.value = strnumit.parse();
         break;
      default:
         super.onText(reader);
      }

   }

   @Override
   public final void onEnd() {
      // Only a variable group stores its pair here, instead of running the base end handling; the
      // pair is put even if either part is still null.
      if(this.getScope().command.id != 27) {
         super.onEnd();
      } else {
         this.context.document.variables.put(this.variableName, this.variableValue);
      }

   }

   @Override
   public final void onSkip(AttributeReader reader) {
      // Skipping a variable group clears both parts, so a half-read pair never reaches the
      // variables map.
      if(this.getScope().command.id != 27) {
         super.onSkip(reader);
      } else {
         this.variableName = null;
         this.variableValue = null;
      }

   }

   @Override
   public final void onStart() {
      // Pops a lone paragraph state that is nested deeper than the open tables
      StateStack state = this.context.paragraphStack;
      ItemList table = (ItemList)this.context.tableStack.items;
      int tableDepth = table.size();
      // Applies only when exactly one paragraph state is stacked. For example, a state with
      // tableDepth 2 while one table is open drops the size from 1 to 0.
      if(state.size > 0 && state.size <= 1 && ((ParagraphState)state.top).tableDepth > tableDepth) {
         --state.size;
      }

   }

   @Override
   public final RtfBaseHandler createChild(Command command) {
      int id = command.id;
      switch(id) {
      case 1:
         return new FontTableHandler(this.context, 0);
      case 2:
         ColorTableHandler colorHandler = new ColorTableHandler(this.context, 0);
         // The color list starts with one -1 entry, so the colors read from the table come after
         // it.
         ColorList colors = colorHandler.colors = new ColorList();
         colorHandler.current = 0;
         colors.add(-1);
         colorHandler.flags = 0;
         return colorHandler;
      case 6:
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
         return new SummaryInfoHandler(this.context, 0);
      case 7:
         return new FileTableHandler(this.context, 0);
      case 21:
         return new RevisionTableHandler(this.context, 0);
      case 25:
      case 26:
      case 27:
         // Returning this sends the text, end and skip events of these groups back to onText,
         // onEnd and onSkip above.
         return this;
      case 28:
         // The style sheet gets its own readers for paragraph, character, table, section and
         // border formats, all on the shared context, plus a fresh StyleEntry.
         StyleSheetHandler styleSheet = new StyleSheetHandler(this.context, 0);
         styleSheet.styles = new StyleList();
         styleSheet.paragraphReader = new ParagraphFormatReader(this.context, styleSheet);
         styleSheet.characterReader = new CharacterFormatReader(this.context, styleSheet);
         styleSheet.tableReader = new TableFormatReader(this.context);
         styleSheet.sectionReader = new SectionFormatReader(this.context, 0);
         styleSheet.borderReader = new BorderReader(this.context, 1);
         styleSheet.entry = new StyleEntry();
         return styleSheet;
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
         return new InfoFieldHandler(this.context);
      case 61:
         ListTableHandler listTable = new ListTableHandler(this.context, 0);
         // Shares tableState with the override table handler created for id 68, while levelState
         // is new for each list table.
         listTable.listState = this.tableState;
         listTable.levelState = new IntTable(0);
         return listTable;
      case 68:
         ListOverrideTableHandler overrideTable = new ListOverrideTableHandler(this.context, 0);
         overrideTable.listState = this.tableState;
         return overrideTable;
      case 79:
         PropertyGroupHandler kp = new PropertyGroupHandler(this.context, 1);
         // The paragraph reader is built with the property group itself as its owner.
         kp.target = new ParagraphFormatReader(this.context, kp);
         return kp;
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
         return new SettingsGroupHandler(this.context);
      case 88:
      case 105:
         // Id 88 is collected by onText; id 105 has no case there and falls through to the base
         // onText.
         return this;
      case 112:
      case 113:
         return new SummaryInfoHandler(this.context, 0);
      case 114:
      case 115:
         return this;
      case 116:
         return new ExtraDataHandler(this.context);
      case 121:
         return new OptionalGroupHandler(this.context, 0);
      case 135:
         return new DataStoreHandler(this.context, 0);
      case 265:
         DefaultFormatHandler formatHandler = new DefaultFormatHandler(this.context, 0);
         formatHandler.characterReader = new CharacterFormatReader(this.context, formatHandler);
         formatHandler.borderReader = new BorderReader(this.context, 1);
         return formatHandler;
      case 267:
         PropertyGroupHandler listp = new PropertyGroupHandler(this.context, 0);
         // Unlike id 79, this property group writes directly into the context.
         listp.target = this.context;
         return listp;
      case 268:
         return new ListControl(this.context, 0);
      default:
         // Any command id without a case here is handled by the base handler.
         return super.createChild(command);
      }
   }
}
