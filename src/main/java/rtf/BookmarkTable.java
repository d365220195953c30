package rtf;

public class BookmarkTable {
}
