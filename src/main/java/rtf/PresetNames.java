/*
 * Maps language-country names to their locale ids through one keyword table; the two arrays pair
 * by position, so en-US gives 1033.
 */
package rtf;

import util.KeywordMap;

public final class PresetNames {
    /** Windows locale ids (MS-LCID) of common language-country names. */
    public static final KeywordMap table = new KeywordMap(
            new String[]{"en-US", "en-GB", "de-DE", "fr-FR", "es-ES", "it-IT", "nl-NL", "pt-BR", "ru-RU", "pl-PL", "ja-JP", "zh-CN", "zh-TW", "ko-KR"},
            new int[]{1033, 2057, 1031, 1036, 3082, 1040, 1043, 1046, 1049, 1045, 1041, 2052, 1028, 1042});
}
