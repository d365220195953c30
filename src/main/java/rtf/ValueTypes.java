package rtf;

import util.KeywordMap;

/** Codes of the task-pane dock states and the web-extension binding types (lower-case names). */
public final class ValueTypes {
    public static final KeywordMap dockStates = new KeywordMap(new String[]{"right", "left", "floating"}, new int[]{1, 2, 3});
    public static final KeywordMap bindingTypes = new KeywordMap(new String[]{"text", "matrix", "table"}, new int[]{1, 2, 3});
}
