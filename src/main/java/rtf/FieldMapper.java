package rtf;

// Maps fields.
public class FieldMapper {
}
