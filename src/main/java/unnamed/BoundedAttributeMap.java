/*
 * Keeps a string-to-string attribute map, capped at 64 entries, in which every key and value is
 * trimmed and cut to maxLength characters. Both write methods are synchronized on the instance, so
 * concurrent callers see consistent size checks. putIfChanged writes a single entry and reports
 * whether it stored anything. putAll applies a whole map without checking for changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BoundedAttributeMap {

    public final HashMap attributes = new HashMap();
    public final int maxLength;

    public BoundedAttributeMap(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Trims whitespace, then keeps at most maxLength characters, and passes null through
     * unchanged; for example, maxLength 3 turns "  abcdef " into "abc".
     */
    public static String truncate(int maxLength, String str) {
        if (str == null) {
            return str;
        }
        String trimmed = str.trim();
        return trimmed.length() <= maxLength ? trimmed : trimmed.substring(0, maxLength);
    }

    public final synchronized boolean putIfChanged(String key, String value) {
        String truncateKey = BoundedAttributeMap.truncate(this.maxLength, key);
        // Once 64 keys are held, only existing keys can be updated; a new key is dropped and false
        // is returned.
        if (this.attributes.size() >= 64 && !this.attributes.containsKey(truncateKey)) {
            return false;
        }
        String truncateValue = BoundedAttributeMap.truncate(this.maxLength, value);
        String oldValue = (String) this.attributes.get(truncateKey);
        // The comparison is made after truncation, so a value that differs only past maxLength or
        // in surrounding whitespace counts as unchanged and returns false.
        if (oldValue == truncateValue || (oldValue != null && oldValue.equals(truncateValue))) {
            return false;
        }
        HashMap hashmap = this.attributes;
        // A null value is stored as the empty string.
        hashmap.put(truncateKey, value == null ? "" : truncateValue);
        return true;
    }

    public final synchronized void putAll(Map attributes) {
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                // A null key aborts the call with an exception, but entries already applied
                // earlier in the loop stay in the map.
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String truncateKey = BoundedAttributeMap.truncate(this.maxLength, key);
            // Applies the same 64-entry cap as putIfChanged, but a new key past the cap is skipped
            // silently and the loop moves on to the next entry.
            if (this.attributes.size() >= 64 && !this.attributes.containsKey(truncateKey)) {
                continue;
            }
            String str = (String) entry.getValue();
            this.attributes.put(truncateKey, str == null ? "" : BoundedAttributeMap.truncate(this.maxLength, str));
        }
    }
}
