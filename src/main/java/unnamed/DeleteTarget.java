package unnamed;

/**
 * The data the settings screen can delete in bulk. The ordinal picks the delete action, key names
 * the target between the settings screen and its confirmation dialog (it is the target's
 * preference key) and kind names it in analytics.
 */
public enum DeleteTarget {
    IMAGE_CACHE("deleteCacheKey", "cache"),
    MARKERS("deleteAllMarkersKey", "markers"),
    TRACKS("deleteAllTracksKey", "tracks"),
    DRAWINGS("deleteAllDrawingsKey", "drawings");

    /** The targets in declaration order. */
    public static final EnumEntryList entries = new EnumEntryList(values());

    public final String key;
    public final String kind;

    DeleteTarget(String key, String kind) {
        this.key = key;
        this.kind = kind;
    }

    /** The target with this key, or null for a missing or unknown key. */
    public static DeleteTarget fromKey(String key) {
        for (DeleteTarget target : values()) {
            if (target.key.equals(key)) {
                return target;
            }
        }
        return null;
    }
}
