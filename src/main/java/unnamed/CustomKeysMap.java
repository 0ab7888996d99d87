package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom keys of crash reports: at most maxEntries keys, each key and value cut to
 * maxEntryLength characters. Readers copy entries while holding this map's monitor.
 */
public final class CustomKeysMap {
    public final Map entries = new HashMap();
    public final int maxEntries;
    public final int maxEntryLength;

    public CustomKeysMap(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }

    /** The text trimmed and cut to maxLength characters; null stays null. */
    public static String sanitize(int maxLength, String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
