/*
 * Reads the task pane part related to the current part. It builds one TaskPane per taskpane
 * element and appends it to the slide context's taskPanes list. For each pane it reads the row,
 * width, locked, visibility and dock state attributes. It then follows each webextensionref child
 * through its relationship id into a web extension part, filling the pane's web extension with its
 * id, enabled flag, reference, alternate references, properties, bindings and extension data. Each
 * openPart or openWebExtension is matched by finishPart, and hidden relationships go to skipPart
 * instead of being opened.
 */
package rtf;

public abstract class TaskPaneReader {
    /**
     * The order matters because the reader compares indexOf results by number, from 0 for taskpane
     * up to 6 for webextensionref.
     */
    public static final core.KeywordIndex taskPaneKeys = new core.KeywordIndex(new String[]{"taskpane", "row", "width", "locked", "visibility", "dockstate", "webextensionref"});

    // Reads the task panes of the current part, including their web extension parts.
    public static void readTaskPanes(ReadContext context) {
        SlideContext slide = context.slide;
        // Relation kind 56 is looked up for the current part's name. A null reader means there is
        // nothing to read, and the method returns without finishPart.
        TokenReader reader = context.openPart(null, RelationKeys.forPart(56, context.currentPart().partName));
        if (reader == null) {
            return;
        }
        ItemList taskPanes = slide.taskPanes;
        // Loops over the children of taskpanes. Only taskpane, index 0, makes a pane; other
        // children are skipped whole.
        while (reader.matches(0, "taskpanes")) {
            // The token is fetched once and read again after each advance, so the loops below rely
            // on reader.current remaining this object.
            core.Token token = (core.Token) reader.current;
            String name = token.name();
            core.KeywordIndex keys = taskPaneKeys;
            if (keys.indexOf(name) != 0) {
                reader.skipValue();
                continue;
            }
            TaskPane pane = new TaskPane();
            // Every pane gets a web extension with an empty reference and empty lists. Later reads
            // add to these without null checks, and a pane with no webextensionref keeps them
            // empty.
            addins.FieldMapper webExtension = new addins.FieldMapper(1);
            webExtension.reference = new WebExtensionRef();
            webExtension.bindings = new ListField(0);
            webExtension.properties = new ListField(0);
            webExtension.alternateReferences = new ListField(0);
            pane.webExtensionRef = webExtension;
            // The attribute loop reads row as an int, width as a double, locked and visibility as
            // booleans, and dock state; unknown attributes are ignored.
            while (reader.advance(true)) {
                int index = keys.indexOf(token.name());
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    continue;
                                } else {
                                    // The text is lowercased before parsing, so only its lowercase
                                    // form reaches dockStates.
                                    String dockState = token.text().toLowerCase();
                                    pane.dockState = ValueTypes.dockStates.parse(0, dockState);
                                }
                            } else {
                                pane.visibility = reader.readBoolean();
                            }
                        } else {
                            pane.locked = reader.readBoolean();
                        }
                    } else {
                        pane.width = reader.readDouble();
                    }
                } else {
                    pane.row = reader.readInt();
                }
            }
            // Children of the taskpane element: only webextensionref, index 6, is followed, and
            // everything else is skipped.
            while (reader.matches(0, "taskpane")) {
                if (keys.indexOf(token.name()) != 6) {
                    reader.skipValue();
                } else {
                    // The id attribute names a relationship of the part being read, and that
                    // relationship's hidden flag decides whether the target is read or skipped.
                    String id = reader.attribute("id", "");
                    core.PackagePart part = reader.part;
                    addins.FieldMapper extension = pane.webExtensionRef;
                    if (((core.PartInfo) core.PackageLookup.find(part.relationships.map, id)).hidden) {
                        context.skipPart();
                    } else {
                        // Opens the related web extension part. Its root attributes give the
                        // extension id, at index 0, and the enabled flag, at index 1.
                        TokenReader webReader = context.openWebExtension(id);
                        core.KeywordIndex webKeysInLoop;
                        core.Token webToken;
                        while (true) {
                            boolean advanced = webReader.advance(true);
                            webKeysInLoop = WebExtensionReader.webExtensionKeys;
                            // webKeysInLoop and webToken keep their last values after the break,
                            // and every loop below reuses them.
                            webToken = (core.Token) webReader.current;
                            if (!advanced) {
                                break;
                            }
                            int index = webKeysInLoop.indexOf(webToken.name());
                            if (index != 0) {
                                if (index != 1) {
                                    continue;
                                } else {
                                    extension.enabled = webReader.readBoolean();
                                }
                            } else {
                                extension.id = webToken.text();
                            }
                        }
                        // Child elements by index: 2 is the main reference, 3 alternate
                        // references, 4 properties, 5 bindings and 6 extension data; any other
                        // child is skipped.
                        while (webReader.matches(0, "webextension")) {
                            int index = webKeysInLoop.indexOf(webToken.name());
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        if (index != 5) {
                                            if (index != 6) {
                                                webReader.skipValue();
                                            } else {
                                                // ExtensionDataReader is handed the context rather
                                                // than webReader.
                                                ExtensionData data = ExtensionDataReader.read(context);
                                                extension.extensionData = data;
                                            }
                                        } else {
                                            ItemList bindingsList = extension.bindings;
                                            while (webReader.matches(0, "bindings")) {
                                                if (webKeysInLoop.indexOf(webToken.name()) != 13) {
                                                    webReader.skipValue();
                                                } else {
                                                    // Each binding starts blank and takes its id, value
                                                    // and type from its attributes. It is added even if
                                                    // none of these appear.
                                                    BindingEntry entry = new BindingEntry();
                                                    while (webReader.advance(true)) {
                                                        int attributeIndex = webKeysInLoop.indexOf(webToken.name());
                                                        if (attributeIndex != 0) {
                                                            if (attributeIndex != 14) {
                                                                if (attributeIndex != 15) {
                                                                    continue;
                                                                } else {
                                                                    // The binding type is lowercased before it is parsed
                                                                    // against bindingTypes.
                                                                    String bindingType = webToken.text().toLowerCase();
                                                                    entry.type = ValueTypes.bindingTypes.parse(0, bindingType);
                                                                }
                                                            } else {
                                                                entry.value = webToken.text();
                                                            }
                                                        } else {
                                                            entry.id = webToken.text();
                                                        }
                                                    }
                                                    core.Lists.add(bindingsList.items, entry);
                                                }
                                            }
                                        }
                                    } else {
                                        ItemList propertiesList = extension.properties;
                                        while (webReader.matches(0, "properties")) {
                                            if (webKeysInLoop.indexOf(webToken.name()) != 10) {
                                                webReader.skipValue();
                                            } else {
                                                // Each property starts blank, takes its name and
                                                // value from its attributes, and is added even if
                                                // both are missing.
                                                PropertyEntry property = new PropertyEntry();
                                                while (webReader.advance(true)) {
                                                    int attributeIndex = webKeysInLoop.indexOf(webToken.name());
                                                    if (attributeIndex != 11) {
                                                        if (attributeIndex != 12) {
                                                            continue;
                                                        } else {
                                                            property.value = webToken.text();
                                                        }
                                                    } else {
                                                        property.name = webToken.text();
                                                    }
                                                }
                                                core.Lists.add(propertiesList.items, property);
                                            }
                                        }
                                    }
                                } else {
                                    ItemList alternateList = extension.alternateReferences;
                                    while (webReader.matches(0, "alternateReferences")) {
                                        if (webKeysInLoop.indexOf(webToken.name()) != 2) {
                                            webReader.skipValue();
                                        } else {
                                            WebExtensionRef reference = new WebExtensionRef();
                                            // The reference is added to the list before it is
                                            // read, so the entry is present whatever readReference
                                            // fills in.
                                            core.Lists.add(alternateList.items, reference);
                                            WebExtensionReader.readReference(webReader, reference);
                                        }
                                    }
                                }
                            } else {
                                WebExtensionRef reference = (WebExtensionRef) extension.reference;
                                WebExtensionReader.readReference(webReader, reference);
                            }
                        }
                        // Closes the web extension part opened above; a hidden relationship takes
                        // the skipPart path instead.
                        context.finishPart();
                    }
                }
            }
            // The pane is appended only after all of its children have been read.
            core.Lists.add(taskPanes.items, pane);
        }
        // Closes the task pane part opened by openPart.
        context.finishPart();
    }
}
