package rtf;

import util.FieldConfig;

// The default field settings.
public final class FieldDefaults {
    public static final FieldConfig INSTANCE = new FieldConfig();
}
