/*
 * Reads style elements from an XML reader and turns them into style objects registered with
 * context.styles. parseElement looks the current element's name up in attributeNames and picks a
 * branch: style and list-style go to their own parsers; date, time, number and text styles are
 * built here by reading the element's attributes first and then its child elements, each child
 * adding a piece to a format pattern string; currency, percentage and boolean styles are only
 * reported. Attributes and children outside the handled sets are passed to context.report with
 * code 256 or 16777216. applyNamedStyle later finds a style by name and copies its properties onto
 * a new TextElement.
 */
package rtf;

public abstract class StyleElementParser {
    /**
     * parseElement switches on positions in this array (26 style, 35 list-style, 36 to 42 the data
     * styles), so the order must stay fixed.
     */
    public static final common.KeywordIndex attributeNames = new common.KeywordIndex(new String[]{
        "default-style", "notes-configuration", "marker", "stroke-dash", "gradient",
        "linenumbering-configuration", "outline-style", "bibliography-configuration",
        "linearGradient", "radialGradient", "hatch", "fill-image", "opacity",
        "presentation-page-layout", "default-page-layout", "table-template", "number-lines",
        "increment", "offset", "restart-on-page", "style-name", "number-position",
        "count-empty-lines", "count-in-text-boxes", "num-format", "num-letter-sync", "style",
        "cx", "cy", "angle", "border", "start-color", "end-color", "start-intensity",
        "end-intensity", "list-style", "date-style", "time-style", "number-style", "text-style",
        "currency-style", "percentage-style", "boolean-style", "dots1", "dots1-length", "dots2",
        "dots2-length", "distance", "note-class", "citation-style-name",
        "citation-body-style-name", "start-value", "footnotes-position", "start-numbering-at",
        "default-style-name", "master-page-name", "num-prefix", "num-suffix"
    });

    /**
     * Returns true when the current element had one of the handled names and false otherwise,
     * leaving the element to the caller. isAutomaticStyle is passed to the style collection when
     * the new style is added and picks the container name used in reports.
     */
    public static final boolean parseElement(final UserFieldContext context, final boolean isAutomaticStyle) {
        switch (attributeNames.indexOf(((common.XmlNode) context.reader.token).name())) {
            case 26: {
                StyleParser.parse(context, isAutomaticStyle);
                return true;
            }
            case 35: {
                ListStyleParser.parse(context, "list-style", isAutomaticStyle);
                return true;
            }
            case 40:
            case 41:
            case 42: {
                // Currency, percentage and boolean styles produce no style object; they are
                // reported under the enclosing container's name, office:automatic-styles or
                // office:styles.
                context.report(256, isAutomaticStyle ? "office:automatic-styles" : "office:styles", true);
                return true;
            }
            case 37:
            // Date and time styles share one branch and one DateTimeStyle type; the element's own
            // name is kept in tagName for reports and as the end marker of the child loop.
            case 36: {
                final StyleReader reader = context.reader;
                final String tagName = ((common.XmlNode) reader.token).name();
                final DateTimeStyle dataStyle = new DateTimeStyle();
                final StyleReader attributes = context.reader;
                attributes.beginAttributes();
                String language = "";
                String country = "";

                while (attributes.nextAttribute(true)) {
                    // Attributes that readSharedAttribute consumes are not classified here; only
                    // the rest go through the switch.
                    if (!UserFieldContext.readSharedAttribute(attributes, dataStyle)) {
                        final common.XmlNode attribute = (common.XmlNode) attributes.token;

                        switch (FormatElements.keywords.indexOf(attribute.name())) {
                            // Keywords 14 and 15 hold the locale parts, which are kept until every
                            // attribute has been read and then combined once.
                            case 14: {
                                language = attribute.value();
                                break;
                            }
                            case 15: {
                                country = attribute.value();
                                break;
                            }
                            // Keywords 16 to 26 are reported with code 256; any other unconsumed
                            // attribute with code 16777216.
                            case 26:
                            case 25:
                            case 24:
                            case 23:
                            case 22:
                            case 21:
                            case 20:
                            case 19:
                            case 18:
                            case 17:
                            case 16: {
                                context.report(256, tagName, false);
                                break;
                            }
                            default: {
                                context.report(16777216, tagName, false);
                                break;
                            }
                        }
                    }
                }

                // A locale is set only when at least one of the two names has text. Example: the
                // names "a" and "b" give "a-b", and "a" alone gives "a-".
                if (common.Strings.hasText(language) || common.Strings.hasText(country)) {
                    // The property map is created only when a locale is present, and an existing
                    // one is reused.
                    if (dataStyle.properties == null) dataStyle.properties = new DocumentFactory();

                    final PropertyMap properties = dataStyle.properties;
                    final String localeName = common.Strings.format("{0}-{1}", language, country);
                    // The locale name is looked up in PresetNames.table with -1 as the not-found
                    // value; on -1, NameTable.idOf supplies an id instead, and the id is stored as
                    // property 380.
                    final int localeId = PresetNames.table.lookup(-1, localeName);
                    properties.set(380, localeId == -1 ? common.NameTable.idOf(localeName, true) : localeId);
                }

                final StringBuilder formatBuilder = new StringBuilder();
                boolean isAmPmFormat = false;

                // Each child element up to the end tag of tagName adds at most one piece to the
                // pattern, in document order.
                while (context.reader.nextElement(0, tagName)) {
                    final common.XmlNode token = (common.XmlNode) context.reader.token;
                    final int command = FormatElements.keywords.indexOf(token.name());

                    switch (command) {
                        // Unknown children are skipped without a report in this branch, unlike the
                        // number and text branches.
                        default: {
                            context.reader.skip();
                            break;
                        }
                        case 0: {
                            common.Lists.append(formatBuilder, FormatElements.fillCharacter(context, dataStyle));
                            break;
                        }
                        case 1: {
                            common.Lists.append(formatBuilder, FormatElements.literal(token.text()));
                            break;
                        }
                        case 2: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "d"));
                            break;
                        }
                        case 6: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "d") + "dd");
                            break;
                        }
                        case 7: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "H"));
                            break;
                        }
                        case 9: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "m"));
                            break;
                        }
                        case 10: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "s"));
                            break;
                        }
                        case 5: {
                            formatBuilder.append('g');
                            break;
                        }
                        case 3: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "M"));

                            // A month child with textual="true" gets "MM" after its part; a
                            // missing attribute reads as "false".
                            if (common.Strings.matches(6, context.reader.attribute("textual", "false"), "true")) {
                                formatBuilder.append("MM");
                            }

                            break;
                        }
                        case 4: {
                            common.Lists.append(formatBuilder, FormatElements.datePart(context.reader, "yy"));
                            break;
                        }
                        case 8: {
                            // The marker only sets isAmPmFormat; the hour letters are changed
                            // after the loop, because hour parts may come before the am/pm part.
                            formatBuilder.append("am/pm");
                            isAmPmFormat = true;
                            break;
                        }
                        case 11:
                        case 12:
                        case 13: {
                            // Keywords 11 to 13 are reported but not skipped, so their attributes
                            // still reach the scan below.
                            context.report(256, tagName, true);
                            break;
                        }
                    }

                    final String elementName = token.name();

                    // After each child, remaining attributes are scanned; calendar,
                    // possessive-form and decimal-places are reported against that child's name,
                    // and any other attribute is ignored.
                    while (context.reader.nextAttribute(true)) {
                        final String attributeName = token.name();
                        if ("calendar".equals(attributeName)) {
                            context.report(256, elementName, false);
                        } else if ("possessive-form".equals(attributeName)) {
                            context.report(256, elementName, false);
                        } else if ("decimal-places".equals(attributeName)) {
                            context.report(256, elementName, false);
                        }
                    }
                }

                final String finalFormatPattern = formatBuilder.toString();
                // A 12-hour clock uses lower-case hour letters.
                dataStyle.pattern = isAmPmFormat ? finalFormatPattern.replace("H", "h") : finalFormatPattern;

                // The finished style joins context.styles under the current family, with
                // isAutomaticStyle passed through.
                context.styles.add(dataStyle, context.family, isAutomaticStyle);
                return true;
            }
            // Number styles build a NumberFormatStyle; the locale attributes 14 and 15 are only
            // reported here, not stored as in the date branch.
            case 38: {
                final Xml.Reader reader = context.reader;
                final String tagName = ((common.XmlNode) reader.token).name();
                final FormatStyle dataStyle = new NumberFormatStyle();
                final StyleReader attributes = context.reader;
                attributes.beginAttributes();

                while (attributes.nextAttribute(true)) {
                    if (!UserFieldContext.readSharedAttribute(attributes, dataStyle)) {
                        final common.XmlNode attribute = (common.XmlNode) attributes.token;

                        switch (FormatElements.keywords.indexOf(attribute.name())) {
                            case 14:
                            case 15:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 26: {
                                context.report(256, tagName, false);
                                break;
                            }
                            default: {
                                context.report(16777216, tagName, false);
                            }
                        }
                    }
                }

                final StringBuilder formatBuilder = new StringBuilder();

                while (context.reader.nextElement(0, tagName)) {
                    final common.XmlNode token = (common.XmlNode) context.reader.token;
                    final int command = FormatElements.keywords.indexOf(token.name());

                    switch (command) {
                        default: {
                            // Unknown children are reported with code 16777216 and skipped, so the
                            // reader moves past their content.
                            context.report(16777216, tagName, false);
                            context.reader.skip();
                            break;
                        }
                        case 0: {
                            common.Lists.append(formatBuilder, FormatElements.fillCharacter(context, dataStyle));
                            break;
                        }
                        case 1: {
                            common.Lists.append(formatBuilder, FormatElements.literal(token.text()));
                            break;
                        }
                        case 13: {
                            // Keyword 13 children are handed to FormatElements.map together with
                            // the style being built; they add nothing to formatBuilder here.
                            FormatElements.map(context, dataStyle);
                            break;
                        }
                        // Keyword 29 is reported with the flag true and skipped, adding nothing to
                        // the pattern.
                        case 29: {
                            context.report(256, tagName, true);
                            context.reader.skip();
                            break;
                        }
                        // Keyword 28 builds a scientific pattern from the element's attributes: 33
                        // sets decimals, 34 grouping, 35 minimum digits and 39 exponent digits.
                        case 28: {
                            final Xml.Reader numberReader = context.reader;
                            numberReader.beginAttributes();
                            final common.XmlNode numberToken = (common.XmlNode) numberReader.token;
                            final String numberTag = numberToken.name();
                            int exponentDigits = 0;
                            int minDigits = 0;
                            boolean grouping = false;
                            // decimals stays -1 when no attribute sets it and goes to
                            // NumberPatterns.build unchanged; the plain number branch starts at 0
                            // instead.
                            int decimals = -1;

                            while (numberReader.nextAttribute(true)) {
                                final int attributeCommand = FormatElements.keywords.indexOf(numberToken.name());
                                switch (attributeCommand) {
                                    default: {
                                        context.report(16777216, numberTag, false);
                                        break;
                                    }
                                    case 33: {
                                        decimals = numberReader.intValue();
                                        break;
                                    }
                                    case 34: {
                                        grouping = numberReader.booleanValue();
                                        break;
                                    }
                                    case 35: {
                                        minDigits = numberReader.intValue();
                                        break;
                                    }
                                    case 39: {
                                        exponentDigits = numberReader.intValue();
                                    }
                                }
                            }

                            final Xml.Reader childReader = context.reader;

                            // Children of this element never add to the pattern; each is reported
                            // with code 16777216 and skipped.
                            while (childReader.nextElement(0, numberTag)) {
                                final String childTag = ((common.XmlNode) childReader.token).name();
                                FormatElements.keywords.indexOf(childTag);
                                context.report(16777216, numberTag, false);
                                childReader.skip();
                            }

                            // Exponent part: exponentDigits 3 gives "E+000", while 0 or less gives
                            // "E+#", so the piece is build's output followed by one of these.
                            final String formatString = NumberPatterns.build(minDigits, decimals, grouping) + "E+" + (exponentDigits > 0 ? common.Strings.repeat('0', exponentDigits) : "#");
                            common.Lists.append(formatBuilder, formatString);
                            break;
                        }
                        // Keyword 27 builds a plain number pattern from minimum digits, decimals
                        // and grouping; decimals defaults to 0 here.
                        case 27: {
                            final Xml.Reader numberReader = context.reader;
                            numberReader.beginAttributes();
                            final common.XmlNode numberToken = (common.XmlNode) numberReader.token;
                            final String numberTag = numberToken.name();
                            int decimals = 0;
                            int minDigits = 0;
                            boolean grouping = false;

                            while (numberReader.nextAttribute(true)) {
                                final int attributeCommand = FormatElements.keywords.indexOf(numberToken.name());
                                switch (attributeCommand) {
                                    case 35: {
                                        minDigits = numberReader.intValue();
                                        break;
                                    }
                                    // Keywords 36 and 37 are recognized but only reported; they do
                                    // not change the pattern.
                                    case 36:
                                    case 37: {
                                        context.report(256, numberTag, false);
                                        break;
                                    }
                                    case 33: {
                                        decimals = numberReader.intValue();
                                        break;
                                    }
                                    case 34: {
                                        grouping = numberReader.booleanValue();
                                        break;
                                    }
                                    default: {
                                        context.report(16777216, numberTag, false);
                                    }
                                }
                            }

                            while (numberReader.nextElement(0, numberTag)) {
                                // Children matching keyword 38 are reported with the flag true,
                                // all others with code 16777216; both are skipped, so nothing
                                // inside adds to the pattern.
                                if (FormatElements.keywords.indexOf(numberToken.name()) != 38) {
                                    context.report(16777216, numberTag, false);
                                    numberReader.skip();
                                } else {
                                    context.report(256, numberTag, true);
                                    numberReader.skip();
                                }
                            }

                            final String numberPattern = NumberPatterns.build(minDigits, decimals, grouping);
                            common.Lists.append(formatBuilder, numberPattern);
                        }
                    }
                }

                // An element with no pattern-producing children leaves an empty pattern.
                dataStyle.pattern = formatBuilder.toString();
                context.styles.add(dataStyle, context.family, isAutomaticStyle);
                return true;
            }
            // Text styles follow the number branch for attributes, literals, fill characters and
            // keyword 13; only keyword 40 differs, and it is reported and skipped.
            case 39: {
                final Xml.Reader reader = context.reader;
                final String tagName = ((common.XmlNode) reader.token).name();
                final TextFormatStyle dataStyle = new TextFormatStyle();
                final StyleReader attributes = context.reader;
                attributes.beginAttributes();

                while (attributes.nextAttribute(true)) {
                    if (!UserFieldContext.readSharedAttribute(attributes, dataStyle)) {
                        final common.XmlNode attribute = (common.XmlNode) attributes.token;

                        switch (FormatElements.keywords.indexOf(attribute.name())) {
                            case 14:
                            case 15:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 26: {
                                context.report(256, tagName, false);
                                break;
                            }
                            default: {
                                context.report(16777216, tagName, false);
                            }
                        }
                    }
                }

                final StringBuilder formatBuilder = new StringBuilder();

                while (context.reader.nextElement(0, tagName)) {
                    final common.XmlNode token = (common.XmlNode) context.reader.token;
                    final int command = FormatElements.keywords.indexOf(token.name());

                    switch (command) {
                        default: {
                            context.report(16777216, tagName, false);
                            context.reader.skip();
                            break;
                        }
                        case 0: {
                            common.Lists.append(formatBuilder, FormatElements.fillCharacter(context, dataStyle));
                            break;
                        }
                        case 1: {
                            common.Lists.append(formatBuilder, FormatElements.literal(token.text()));
                            break;
                        }
                        case 13: {
                            FormatElements.map(context, dataStyle);
                            break;
                        }
                        case 40: {
                            context.report(256, tagName, true);
                            context.reader.skip();
                        }
                    }
                }

                // The text style's pattern is its literal and fill-character pieces in child
                // order.
                final String formatText = formatBuilder.toString();
                dataStyle.pattern = formatText;
                context.styles.add(dataStyle, context.family, isAutomaticStyle);
                return true;
            }
        }

        // Any other element name is left for the caller.
        return false;
    }

    // Copies the properties of the named style onto a new element of the matching type.
    // Returns that element, or null when no style is found.
    public static TextElement applyNamedStyle(final UserFieldContext context, final String styleName, final boolean isAutomaticStyle, final boolean isRoot) {
        // A name without text gives null without any lookup.
        if (common.Strings.hasText(styleName)) {
            // Element type is 42 or 38 by isAutomaticStyle, replaced by 43 or 29 when isRoot; for
            // example isAutomaticStyle true and isRoot true gives 43.
            int elementType = isAutomaticStyle ? 42 : 38;
            if (isRoot) elementType = isAutomaticStyle ? 43 : 29;

            // The lookup result is cast to DataStyle, so the style found under this name must be
            // of that type.
            final DataStyle style = (DataStyle) context.styles.find(StyleKeys.of(styleName), null, false, false);
            if (style != null) {
                final TextElement element = TextElement.create(2, 0, elementType, style.id);
                final PropertyMap properties = style.properties;
                // A style without properties still yields an element, with nothing copied onto it.
                if (properties != null) {
                    properties.applyTo(element.properties, null);
                }
                return element;
            }
        }
        return null;
    }
}
