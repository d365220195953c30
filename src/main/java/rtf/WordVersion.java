package rtf;

/**
 * Questions on a Word binary version, the nFib of the file: Word 6 and Word 95 are below 193,
 * Word 97 and later from 193 on.
 */
public final class WordVersion
{
	// Word 6 and 95 use one-byte sprms and 6-byte paragraph height entries.
	public static boolean isWord6(int version)
	{
		return version < 193;
	}

	public static boolean isLegacy(int fileType)
	{
		return isWord6(fileType);
	}

	public static boolean isNewFormat(int version)
	{
		return !isWord6(version);
	}
}
