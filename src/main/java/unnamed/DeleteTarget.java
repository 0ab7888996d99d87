package unnamed;

/**
 * The data the settings screen can delete in bulk. The ordinal picks the delete action; key (also
 * read as kind) names the target between the settings screen and its confirmation dialog, both
 * ways: it is the target's preference key.
 */
public enum DeleteTarget {
    IMAGE_CACHE("deleteCacheKey"),
    MARKERS("deleteAllMarkersKey"),
    TRACKS("deleteAllTracksKey"),
    DRAWINGS("deleteAllDrawingsKey");

    /** The targets in declaration order. */
    public static final EnumEntryList entries = new EnumEntryList(values());

    public final String key;
    public final String kind;

    DeleteTarget(String key) {
        this.key = key;
        this.kind = key;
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
