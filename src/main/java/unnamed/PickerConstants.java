/*
 * Holds shared static lookup data: a year range of 1990 to 2100 with step 1, parallel string lists
 * of codes, labels and keys, a list of regex patterns, and a mutable map used as a cache that
 * every caller shares.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.text.Regex;

public final class PickerConstants {
    public static final PickerConstants instance = new PickerConstants();
    public static final IntRange yearRange = new IntRange(1990, 2100, 1);
    public static final List codes = ListUtils.listOf(new String[]{"", "", "", "", "", "", "", "", "",
            "", "kk", "", "", "", "", ""});
    public static final List patterns = ListUtils.listOf(new Regex[]{new Regex(""),
            new Regex(""), new Regex(""),
            new Regex("")});
    public static final List labels = ListUtils.listOf(new String[]{"", "", "", "",
            "", "", "", ""});
    public static final List keys = ListUtils.listOf(new String[]{"", "", "",
            "", "", "", "", ""});
    public static final HashMap cache = new HashMap<>();
}
