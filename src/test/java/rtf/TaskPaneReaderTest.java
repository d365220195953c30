/*
 * Builds a package with three parts: a document part, a task-pane part related to it as rId9, and
 * a web-extension part related to the task panes as rId1. It then runs
 * TaskPaneReader.readTaskPanes over the package. The reader follows the document's relationship to
 * the panes, then each pane's webextensionref to its extension, filling TaskPane and extension
 * objects on context.slide. Each test also checks that the current part is the document again
 * afterwards.
 */
package rtf;

import static org.junit.Assert.*;

import core.PackagePart;
import core.PartInfo;
import org.junit.Test;

public class TaskPaneReaderTest {
    private static final String PANES = "<wetp:taskpanes><wetp:taskpane dockstate='Right' visibility='1' width='350' row='4' locked='0'>"
            + "<wetp:webextensionref r:id='rId1'/></wetp:taskpane><wetp:other/></wetp:taskpanes>";
    private static final String EXTENSION = "<we:webextension id='{X}' frozen='1'><we:reference id='wa1' version='1.0' store='en-US' storeType='OMEX'/>"
            + "<we:alternateReferences><we:reference id='wa2'/></we:alternateReferences>"
            + "<we:properties><we:property name='k' value='v'/></we:properties>"
            + "<we:bindings><we:binding id='b1' type='Text' appref='a'/></we:bindings>"
            + "<we:snapshot/><we:extLst><a:ext uri='{U}'/></we:extLst></we:webextension>";

    /**
     * hidden sets the flag on the pane-to-extension relationship. withPanes decides whether the
     * panes and extension parts exist in the context; the document's rId9 relationship is added
     * either way.
     */
    private static ReadContext context(boolean hidden, boolean withPanes) {
        PackagePart document = new PackagePart("/word/document.xml", "<w:document/>");
        PackagePart panes = new PackagePart("/word/webextensions/taskpanes.xml", PANES);
        document.relationships.map.put("rId9", new PartInfo(panes.partName, 56, false));
        panes.relationships.map.put("rId1", new PartInfo("/word/webextensions/webextension1.xml", 0, hidden));
        PackagePart extension = new PackagePart("/word/webextensions/webextension1.xml", EXTENSION);
        return withPanes ? new ReadContext(new SlideContext(), document, panes, extension) : new ReadContext(new SlideContext(), document);
    }

    @Test
    public void taskPaneAndItsWebExtension() {
        ReadContext context = context(false, true);
        TaskPaneReader.readTaskPanes(context);
        // The unknown wetp:other element adds no pane, so exactly one task pane is read.
        assertEquals(1, context.slide.taskPanes.items.size());
        TaskPane pane = (TaskPane) context.slide.taskPanes.items.get(0);
        assertEquals(4, pane.row);
        assertEquals(350.0, pane.width, 0);
        // visibility '1' reads as true, locked '0' reads as false, and the numeric width becomes a
        // double.
        assertTrue(pane.visibility);
        assertFalse(pane.locked);
        // The dock state 'Right' equals the value parsed from "right".
        assertEquals(ValueTypes.dockStates.parse(0, "right"), pane.dockState);
        addins.FieldMapper extension = pane.webExtensionRef;
        assertEquals("{X}", extension.id);
        assertTrue(extension.enabled);
        assertEquals("OMEX", ((WebExtensionRef) extension.reference).storeType);
        assertEquals("wa2", ((WebExtensionRef) extension.alternateReferences.items.get(0)).id);
        PropertyEntry property = (PropertyEntry) extension.properties.items.get(0);
        assertEquals("k=v", property.name + "=" + property.value);
        BindingEntry binding = (BindingEntry) extension.bindings.items.get(0);
        assertEquals("b1 a", binding.id + " " + binding.value);
        assertEquals(ValueTypes.bindingTypes.parse(0, "text"), binding.type);
        // The uri of the a:ext element is kept in extensionData as a list of URIs.
        assertEquals("[{U}]", extension.extensionData.uris.toString());
        assertEquals("/word/document.xml", context.currentPart().partName);
    }

    @Test
    public void hiddenExtensionIsNotOpened() {
        ReadContext context = context(true, true);
        TaskPaneReader.readTaskPanes(context);
        TaskPane pane = (TaskPane) context.slide.taskPanes.items.get(0);
        assertNull(pane.webExtensionRef.id);
        // With the hidden flag set, the extension part is not read: the reference has no id and
        // one part is counted as skipped.
        assertEquals(1, context.skippedParts);
        assertEquals("/word/document.xml", context.currentPart().partName);
    }

    @Test
    public void missingPartAddsNothing() {
        ReadContext context = context(false, false);
        TaskPaneReader.readTaskPanes(context);
        // When the relationship's target is absent from the context, readTaskPanes adds no pane.
        assertTrue(context.slide.taskPanes.items.isEmpty());
        assertEquals("/word/document.xml", context.currentPart().partName);
    }
}
