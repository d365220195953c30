/*
 * Derives the output directory, a relative directory and a fallback file name for a document from
 * a source path, a base path and a relative path. With a DocumentContext all three are empty.
 * Otherwise the directory comes from basePath or from the canonical parent of path.
 * ensureDirectory requires a non-empty directory and creates it when it is missing.
 */
package rtf;

import java.io.File;
import util.Checks;
import util.PathUtils;
import util.Regex;
import util.Strings;
import util.UniqueIds;

public class PathResolver {
	public static final Regex dotPrefixPattern = new Regex("^\\.($|[/\\\\])", 0);
	public final DocumentContext sourceContext;
	public final String contextName;
	public final String directory;
	public final String relativeDir;
	public final String fallbackName;

	public PathResolver(String path, DocumentContext context, String basePath, String relativePath, String contextName, boolean isDirectOutput, boolean isEmbed) {
		try {
			this.sourceContext = context;
			this.contextName = contextName;
			String fallbackName = "";
			if (context != null) {
				this.directory = "";
				this.relativeDir = "";
			} else {
				boolean hasPath = Strings.hasText(path);
				boolean hasBasePath = Strings.hasText(basePath);
				boolean hasRelativePath = Strings.hasText(relativePath);

				String directory;
				// A relative basePath is anchored at the source file's canonical parent only for
				// embeds, e.g. parent /work/docs and basePath out give /work/docs/out; otherwise
				// it is used as given.
				if (hasBasePath) {
					directory = basePath;
					if (!PathUtils.isRooted(basePath) && isEmbed) {
						String canonicalBase = hasPath ? PathUtils.getDirectoryName(PathUtils.toFile(path).getCanonicalPath()) : "";
						if (Strings.hasText(canonicalBase)) {
							directory = PathUtils.combine(canonicalBase, basePath);
						}
					}
				} else if (hasPath) {
					directory = PathUtils.getDirectoryName(PathUtils.toFile(path).getCanonicalPath());
				} else {
					directory = "";
				}
				this.directory = directory;

				if (!isDirectOutput && hasRelativePath) {
					// A leading "." or "./" is stripped, so "./img" becomes "img" and "." becomes
					// empty; without a relative path, basePath is used instead.
					this.relativeDir = dotPrefixPattern.replace(relativePath, "");
				} else {
					if (!isDirectOutput && hasBasePath) {
						this.relativeDir = basePath;
					} else {
						this.relativeDir = "";
					}
				}

				if (hasPath) {
					fallbackName = PathUtils.getFileName(path);
				} else {
					fallbackName = Strings.format("ExampleDocs.Output.{0}", UniqueIds.next());
				}
			}
			this.fallbackName = fallbackName;
		} catch (Throwable thrown) {
			// getCanonicalPath can throw a checked IOException; rethrow passes it on unchanged
			// without declaring it, and the throw in front tells the compiler the constructor ends
			// here.
			throw rethrow(thrown);
		}
	}

	public final void ensureDirectory()
    {
		String basePath = this.directory;
		if (!Strings.hasText(basePath)) {
			throw new IllegalStateException(this.contextName);
		} else {
			if (!Checks.directoryExists(basePath)) {
				File dir = new File(basePath);
				dir.mkdirs();
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
