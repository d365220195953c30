/*
 * Builds a static table from color names to FieldCode values and resolves the color named in a
 * bracketed format token such as "[Red]". The static initializer fills colorMap once, when the
 * class is first used, so lookupColor and pickColor see the full table. pickColor splits a
 * ';'-separated format by the sign of the value and passes the chosen section to lookupColor.
 * lookupColor extracts the first bracketed token, normalizes its name and looks it up, falling
 * back to FieldCode.DEFAULT.
 */
package rtf;

public abstract class ColorPalette {
    /**
     * Matches one bracketed token made of word characters, optional whitespace and optional
     * digits, as in "[Red]", "[Color12]" or "[Color 12]".
     */
    public static final core.RegexPattern bracketPattern = new core.RegexPattern("\\[\\w*\\s*\\d*\\]", 32);
    /**
     * One FieldCode can sit under several names here; for example, BLACK is stored under both
     * "Black" and "Color1".
     */
    public static final core.ValueMap colorMap;

    static {
        // The map is assigned to colorMap before it is filled. Each put takes the value first and
        // the name key last.
        core.ValueMap map = new core.ValueMap(false);
        colorMap = map;
        core.FieldCode black = core.FieldCode.BLACK;
        map.put(black, true, "Black");
        core.FieldCode green = core.FieldCode.GREEN;
        map.put(green, true, "Green");
        core.FieldCode white = core.FieldCode.WHITE;
        map.put(white, true, "White");
        core.FieldCode blue = core.FieldCode.BLUE;
        map.put(blue, true, "Blue");
        core.FieldCode magenta = core.FieldCode.MAGENTA;
        map.put(magenta, true, "Magenta");
        core.FieldCode yellow = core.FieldCode.YELLOW;
        map.put(yellow, true, "Yellow");
        core.FieldCode cyan = core.FieldCode.CYAN;
        map.put(cyan, true, "Cyan");
        core.FieldCode red = core.FieldCode.RED;
        map.put(red, true, "Red");
        // The numbered names reuse the constants above, so "Color3" and "Red" give the same
        // object.
        map.put(black, true, "Color1");
        map.put(white, true, "Color2");
        map.put(red, true, "Color3");
        map.put(core.FieldCode.COLOR_4, true, "Color4");
        map.put(blue, true, "Color5");
        map.put(yellow, true, "Color6");
        map.put(magenta, true, "Color7");
        map.put(cyan, true, "Color8");
        core.FieldCode color9 = core.FieldCode.COLOR_9;
        map.put(color9, true, "Color9");
        map.put(green, true, "Color10");
        map.put(core.FieldCode.COLOR_11, true, "Color11");
        map.put(core.FieldCode.COLOR_12, true, "Color12");
        core.FieldCode color13 = core.FieldCode.COLOR_13;
        map.put(color13, true, "Color13");
        core.FieldCode color14 = core.FieldCode.COLOR_14;
        map.put(color14, true, "Color14");
        map.put(core.FieldCode.COLOR_15, true, "Color15");
        // The nested helper calls run innermost first. COLOR_16 goes in with "Color16", each
        // call's result becomes the color argument of the call around it, and the outermost result
        // is stored as "Color22". To add or reorder an entry, keep each name at its own nesting
        // level with its trailing int.
        map.put(com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color21", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color20", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color19", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color18", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color17", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color16", core.FieldCode.COLOR_16, true, -6710785), true, -6737050), true, -52), true, -3342337), true, -10092442), true, -32640), true, "Color22");
        map.put(new core.FieldCode(-16750900), true, "Color23");
        // This uses the same nesting: a FieldCode built from an int goes in with "Color24", and
        // that call's result is stored as "Color25".
        map.put(com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color24", new core.FieldCode(-3355393), true, -16777088), true, "Color25");
        // Color26 to Color31 reuse earlier constants instead of building new codes.
        map.put(magenta, true, "Color26");
        map.put(yellow, true, "Color27");
        map.put(cyan, true, "Color28");
        map.put(color13, true, "Color29");
        map.put(color9, true, "Color30");
        map.put(color14, true, "Color31");
        // This chain starts from blue for "Color32" and works outward through "Color46"; the
        // outermost result is stored as "Color47".
        map.put(com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color46", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color45", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color44", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color43", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color42", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color41", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color40", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color39", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color38", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color37", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color36", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color35", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color34", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color33", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color32", blue, true, -16724737), true, -3342337), true, -3342388), true, -103), true, -6697729), true, -26164), true, -3368449), true, -13159), true, -13408513), true, -13382452), true, -6697984), true, -13312), true, -26368), true, -39424), true, -10066279), true, "Color47");
        map.put(new core.FieldCode(-6908266), true, "Color48");
        // This chain starts from a new FieldCode for "Color49" and works outward through
        // "Color55"; the outermost result is stored as "Color56".
        map.put(com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color55", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color54", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color53", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color52", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color51", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color50", com.bytedance.sdk.openadsdk.api.Helpers.putThenNextColor(map, "Color49", new core.FieldCode(-16764058), true, -13395610), true, -16764160), true, -13421824), true, -6737152), true, -6737050), true, -13421671), true, -13421773), true, "Color56");
    }

    // Resolves the color named inside the first bracketed token, e.g. "[Red]".
    public static core.FieldCode lookupColor(String str) {
        // Only the first bracketed match is used, so "[Red][Blue]" resolves to Red.
        core.RegexMatch match = bracketPattern.match(str);
        // Strips the brackets, so "[Red]" becomes "Red". When nothing matches, an empty name goes
        // on to the normalizer.
        String inner = match.size() == 0 ? "" : core.Strings.substringBefore(']', core.Strings.substringAfter('[', match.value()));
        String name = NameNormalizer.normalizer.normalize(inner, "");
        // The normalized name must equal a stored key such as "Color12"; any name not in the table
        // gets DEFAULT.
        core.FieldCode color = (core.FieldCode) colorMap.get(name);
        if (color != null) {
            return color;
        }
        return core.FieldCode.DEFAULT;
    }

    // Picks the color of the ';'-separated section that applies to the value. Sections are
    // positive;negative;zero: zero and NaN take the third, or the first when there is none.
    public static core.FieldCode pickColor(double d, String str) {
        // Example: with "[Red];[Blue];[Green]", the value -3 gives Blue and 0 or NaN gives Green.
        // With "[Red];[Blue]", the value 0 gives Red because there is no third section.
        String[] split = core.Strings.split(';', str);
        if (core.BitUtil.isNaN(d) || d == 0.0) {
            if (split.length > 2) {
                return lookupColor(split[2]);
            }
            return lookupColor(split[0]);
        } else if (d > 0.0) {
            return lookupColor(split[0]);
        } else {
            if (split.length > 1) {
                return lookupColor(split[1]);
            }
            // With a single section, the whole string is looked up, which again resolves through
            // its first bracketed name.
            return lookupColor(str);
        }
    }
}
