/*
 * Handles the mail-merge group of an RTF body. Control words listed in MAIL_MERGE_KEYS set fields
 * on properties. Text inside destinations 237 to 243 fills the string fields of properties.
 * createChild keeps those destinations on this handler, so their text reaches onText. Destination
 * 244 opens a NumberStyleHandler after attaching new FieldFlags to the document's mail-merge
 * settings. Anything not recognised is passed to BodyTextHandler.
 */
package rtf;

import util.Charsets;
import util.KeywordIndex;
import util.Strings;

public final class MailMergeFieldHandler extends BodyTextHandler
{
	public FieldProperties properties;

	/**
	 * The position of each keyword is the case number in onControl, so inserting or reordering
	 * entries shifts every case below it.
	 */
	public static final KeywordIndex MAIL_MERGE_KEYS = new KeywordIndex(new String[] {
			"\\mmmaintypecatalog",
			"\\mmmaintypeenvelopes",
			"\\mmmaintypelabels",
			"\\mmmaintypeletters",
			"\\mmmaintypeemail",
			"\\mmmaintypefax",
			"\\mmdatatypeaccess",
			"\\mmdatatypeexcel",
			"\\mmdatatypeqt",
			"\\mmdatatypeodbc",
			"\\mmdatatypeodso",
			"\\mmdatatypefile",
			"\\mmdestnewdoc",
			"\\mmdestprinter",
			"\\mmdestemail",
			"\\mmdestfax",
			"\\mmlinktoquery",
			"\\mmdefaultsql",
			"\\mmblanklinks",
			"\\mmreccur",
			"\\mmerrors",
			"\\mmattach",
			"\\mmshowdata"
	});

	public MailMergeFieldHandler(final Context context)
	{
		super(context);
	}

	@Override
	public final void onControl(final AttributeReader reader)
	{
		String key = reader.getWord();
		switch (MAIL_MERGE_KEYS.indexOf(key))
		{
			case 0: // "mmmaintypecatalog":
			case 1: // "mmmaintypeenvelopes":
			case 2: // "mmmaintypelabels":
			case 3: // "mmmaintypeletters":
			case 4: // "mmmaintypeemail":
			case 5: // "mmmaintypefax":
				// All six main-type keys share one branch, and the type comes from the word passed
				// to Formats.mainTypes.parse with 0 as its first argument.
				final String mainTypeWord = reader.getWord();
				this.properties.mainType = Formats.mainTypes.parse(0, mainTypeWord);
				break;
			case 6:  // "mmdatatypeaccess":
			case 7:  // "mmdatatypeexcel":
			case 8:  // "mmdatatypeqt":
			case 9:  // "mmdatatypeodbc":
			case 10: // "mmdatatypeodso":
			case 11: // "mmdatatypefile":
				final String dataTypeWord = reader.getWord();
				// Data types are parsed with -1 as the first argument, where main types and
				// destinations pass 0.
				this.properties.dataType = Formats.dataTypes.parse(-1, dataTypeWord);
				break;
			case 12: // "mmdestnewdoc":
			case 13: // "mmdestprinter":
			case 14: // "mmdestemail":
			case 15: // "mmdestfax":
				final String destinationWord = reader.getWord();
				this.properties.destination = Formats.destinations.parse(0, destinationWord);
				break;
			case 16: // "mmlinktoquery":
				this.properties.linkToQuery = true;
				break;
			// This key is consumed without effect, so it never reaches the base handler.
			case 17: // "mmdefaultsql": ignored
				break;
			case 18: // "mmblanklinks":
				this.properties.blankLinks = true;
				break;
			case 19: // "mmreccur":
				// mmreccur and mmerrors take the numeric parameter of the control word rather than
				// a flag.
				this.properties.recurrence = reader.getParameter();
				break;
			case 20: // "mmerrors":
				this.properties.errors = reader.getParameter();
				break;
			case 21: // "mmattach":
				this.properties.attach = true;
				break;
			case 22: // "mmshowdata":
				this.properties.showData = true;
				break;
			default:
				super.onControl(reader);
				break;
		}
	}

	@Override
	public final void onText(final AttributeReader reader)
	{
		// Dispatch uses the command id of the parser's current group, not the control word in the
		// reader.
		final int propertyId = context.parser.currentGroup().command.id;
		switch (propertyId)
		{
			case 237:
				{
					// Destination 237 decodes the raw bytes with code page 1200, which is UTF-16
					// little-endian, and replaces dataSource unconditionally.
					final String str = Charsets.forCodePage(1200).decode(reader.data());
					this.properties.dataSource = str;
				}
				break;
			case 238:
				// Destination 238 fills dataSource only while it still equals "", so a value
				// already set by 237 is kept.
				if (Strings.areEqual(this.properties.dataSource, ""))
				{
					this.properties.dataSource = reader.text.toString();
				}
				break;
			case 239:
				{
					final String str = reader.text.toString();
					this.properties.header = str;
				}
				break;
			case 240:
				{
					final String str = reader.text.toString();
					this.properties.address = str;
				}
				break;
			case 241:
				{
					final String str = reader.text.toString();
					this.properties.dataSourceName = str;
				}
				break;
			case 242:
				{
					final String str = reader.text.toString();
					this.properties.mailSubject = str;
				}
				break;
			case 243:
				{
					final String str = reader.text.toString();
					this.properties.sql = str;
				}
				break;
			default:
				super.onText(reader);
				break;
		}
	}

	@Override
	public final RtfBaseHandler createChild(final Command command)
	{
		RtfBaseHandler handler;
		switch (command.id)
		{
			// Returning this keeps the group on this handler, so its text arrives in onText above.
			case 237:
			case 238:
			case 239:
			case 240:
			case 241:
			case 242:
			case 243:
				return this;
			case 244:
				handler = new NumberStyleHandler(this.context);
				// Each 244 group replaces the flags on context.document.settings.mailMerge with a
				// new FieldFlags object.
				final FieldProperties fieldProperties = context.document.settings.mailMerge;
				final FieldFlags flags = new FieldFlags();
				fieldProperties.flags = flags;
				break;
			default:
				handler = super.createChild(command);
				break;
		}
		return handler;
	}
}
