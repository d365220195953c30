package util;

// Settings of field updates.
public class FieldConfig {
}
