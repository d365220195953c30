package rtf;

/**
 * The body-text handler: text goes to the builder, paragraph, cell, row and section ends and
 * special characters are handled here, other words go to the property readers in turn, and the
 * rest are reported. It owns the bags of the current group.
 */
public class BodyTextHandler extends RtfBaseHandler implements Handler {
    /** Words that end a part of the body. */
    public static final common.KeywordIndex bodyWords = new common.KeywordIndex(new String[]{"\\par", "\\sect", "\\cell", "\\nestcell", "\\row", "\\nestrow", "\\cellx"});
    /** Words that stand for a character, with the characters in the same order. */
    public static final common.KeywordIndex charWords = new common.KeywordIndex(new String[]{"\\tab", "\\line", "\\page", "\\column", "\\emdash", "\\endash", "\\emspace", "\\enspace", "\\qmspace", "\\bullet", "\\lquote", "\\rquote", "\\ldblquote", "\\rdblquote", "\\zwj", "\\zwnj", "\\ltrmark", "\\rtlmark"});
    public static final String chars = "\t\u000b\f\u000e\u2014\u2013\u2003\u2002\u2005\u2022\u2018\u2019\u201c\u201d\u200d\u200c\u200e\u200f";
    /** The property readers: character, paragraph, section, table row, document settings, border. */
    public final RtfBaseHandler[] readers;

    public BodyTextHandler(Context context) {
        super(context, 0);
        this.readers = new RtfBaseHandler[]{new CharacterFormatReader(context, this), new ParagraphFormatReader(context, this), new SectionFormatReader(context, 0), new TableFormatReader(context), new RtfControlWords(context, 0), new BorderReader(context, 1)};
        this.paragraphReader = this.readers[1];
    }

    /** The paragraph reader among the readers: shape text starts by resetting it, as \pard does. */
    public final RtfBaseHandler paragraphReader;

    @Override
    public DocumentFactory currentProperties() {
        return getScope().currentProperties();
    }

    @Override
    public PropertyBag createSettings() {
        return getScope().getAttributes();
    }

    @Override
    public void onControl(AttributeReader lex) {
        SectionBuilder builder = this.context.builder;
        String word = lex.getWord();
        int c = charWords.indexOf(word);
        if (c >= 0) {
            builder.addText(chars.substring(c, c + 1));
            return;
        }
        switch (bodyWords.indexOf(word)) {
            case 0:
                builder.endParagraph();
                return;
            case 1:
                builder.endSection();
                return;
            case 2:
            case 3:
                builder.endCell();
                return;
            case 4:
            case 5:
                builder.endRow();
                return;
            case 6:
                ((ParagraphState) this.context.body.current).rowProperties.cellBounds.add(lex.getParameter());
                return;
            default:
                break;
        }
        for (RtfBaseHandler reader : this.readers) {
            if (reader.dispatch(lex)) {
                return;
            }
        }
        processToken(lex);
    }

    @Override
    public void onText(AttributeReader lex) {
        // text in an open math object is its math run
        if (!this.context.stack.isEmpty()) {
            this.context.stack.current().appendChild(new ChildNode(this.context.document, lex.text.toString(), currentProperties()));
            return;
        }
        this.context.builder.addText(lex.text.toString());
    }

    @Override
    public RtfBaseHandler createChild(Command command) {
        switch (command.id) {
            case 118:
                return new ListControl(this.context, 0);
            case 122:
            // \mmathPr: its words are the document's math settings
            case 136:
                return this;
            // annotations, shapes and pictures; a \shppict group is read as the \pict in it
            case 72:
                return new ShapeDestination(this.context);
            case 89:
            case 90: {
                AutoShape shape = new AutoShape(this.context.document.shapeContext);
                // a shape of a group goes into the group
                ShapeHandler group = this.context.builder.shapeHandler();
                if (group != null && !group.inShape) {
                    group.shape.appendChild(shape);
                }
                return new ShapeHandler(this.context, shape, true);
            }
            case 100:
                return this;
            case 103: {
                AutoShape picture = new AutoShape(this.context.document.shapeContext, 75);
                this.context.builder.addInline(picture);
                return new PictureDestination(this.context, picture, false);
            }
            case 52:
            case 53:
            case 54:
                return new RangeHandler(this.context);
            case 130:
                return new TocEntryControl(this.context, "\\tcn".equals(command.word));
            case 137: {
                MathPropertyHandler math = new MathPropertyHandler(this.context);
                math.characterReader = new CharacterFormatReader(this.context, math);
                return math;
            }
            case 236: {
                MailMergeFieldHandler mailMerge = new MailMergeFieldHandler(this.context);
                mailMerge.properties = this.context.document.settings.mailMerge;
                return mailMerge;
            }
            default:
                return null;
        }
    }

    /** A math object group (MathObject.create) starts its object here and ends it in onEnd. */
    @Override
    public void onSkip(AttributeReader lex) {
        MathRunObject.open(this.context, getScope().command.id);
    }

    @Override
    public void onEnd() {
        MathRunObject.close(this.context, getScope().command.id);
    }

    @Override
    public boolean tryPropertyFlag(AttributeReader lex) {
        return false;
    }

    @Override
    public boolean handleControlWord(AttributeReader lex) {
        return false;
    }
}
