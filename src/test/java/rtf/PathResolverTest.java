/*
 * Checks how PathResolver derives an output directory, a relative image folder and a fallback file
 * name from a document path and optional folder arguments, and when ensureDirectory creates the
 * folder or refuses.
 */
package rtf;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathResolverTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void resolvesTheFoldersOfAFilePath() throws Exception {
      File dir = new File(tmp.getRoot(), "t");
      String path = new File(dir, "doc.rtf").getPath();
      // The directory is the canonical parent of the path, "./img" is shortened to "img" and the
      // fallback name is the file's own name.
      PathResolver r = new PathResolver(path, null, null, "./img", "ctx", false, false);
      assertEquals(dir.getCanonicalPath(), r.directory);
      assertEquals("img", r.relativeDir);
      assertEquals("doc.rtf", r.fallbackName);
      // The folder t does not exist yet; ensureDirectory creates it.
      r.ensureDirectory();
      assertTrue(dir.isDirectory());
      // With the last flag set, "out" is resolved under the document's folder and also becomes the
      // relative folder.
      r = new PathResolver(path, null, "out", null, "ctx", false, true);
      assertEquals(new File(dir.getCanonicalFile(), "out").getPath(), r.directory);
      assertEquals("out", r.relativeDir);
      // With the sixth argument true, "out" is kept as given and the relative folder is empty,
      // even for "../img".
      r = new PathResolver(path, null, "out", "../img", "ctx", true, false);
      assertEquals("out", r.directory);
      assertEquals("", r.relativeDir);
      // "." yields an empty relative folder, while "../img" is kept as given.
      assertEquals("", new PathResolver(path, null, null, ".", "ctx", false, false).relativeDir);
      assertEquals("../img", new PathResolver(path, null, null, "../img", "ctx", false, false).relativeDir);
   }

   @Test
   public void withoutAPathTheNameIsUniqueAndTheFolderIsRefused() {
      // Without a path, each resolver generates its own name with the shown prefix and an empty
      // directory, and ensureDirectory throws with the context string as its message.
      PathResolver a = new PathResolver(null, null, null, null, "ctx", false, false);
      PathResolver b = new PathResolver(null, null, null, null, "ctx", false, false);
      assertTrue(a.fallbackName.startsWith("ExampleDocs.Output."));
      assertNotEquals(a.fallbackName, b.fallbackName);
      assertEquals("", a.directory);
      try {
         a.ensureDirectory();
         fail();
      } catch (IllegalStateException e) {
         assertEquals("ctx", e.getMessage());
      }
      // With a DocumentContext over FormattedText.EMPTY, all three values are empty even though a
      // path is given.
      PathResolver c = new PathResolver("/x/doc.rtf", new DocumentContext(FormattedText.EMPTY), "out", "img", "ctx", false, false);
      assertEquals("", c.directory + c.relativeDir + c.fallbackName);
   }
}
