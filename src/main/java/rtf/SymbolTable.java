package rtf;

// A table of symbols.
public class SymbolTable {
}
