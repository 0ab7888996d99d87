package unnamed;

/**
 * The journal item picked on the map (MapTaskSuspendLambda kind 0): its tab (marker, track or
 * draw), id, whether a marker has photos, the title and subtitle shown for it and whether a track
 * or draw is shown on the map.
 */
public final class ShareItem {
    public final Tab type;
    public final String id;
    public final boolean hasPhotos;
    public final String title;
    public final String description;
    public final boolean shownOnMap;

    public ShareItem(Tab type, String id, boolean hasPhotos, String title, String description, boolean shownOnMap) {
        this.type = type;
        this.id = id;
        this.hasPhotos = hasPhotos;
        this.title = title;
        this.description = description;
        this.shownOnMap = shownOnMap;
    }

    /** Bits 2 to 5 of defaults mark an argument that was not given: false or null. */
    public ShareItem(Tab type, String id, boolean hasPhotos, String title, String description, boolean shownOnMap,
            int defaults) {
        this(type, id,
                (defaults & 4) == 0 && hasPhotos,
                (defaults & 8) != 0 ? null : title,
                (defaults & 16) != 0 ? null : description,
                (defaults & 32) == 0 && shownOnMap);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareItem)) {
            return false;
        }
        ShareItem that = (ShareItem) other;
        return type == that.type && java.util.Objects.equals(id, that.id) && hasPhotos == that.hasPhotos
                && java.util.Objects.equals(title, that.title) && java.util.Objects.equals(description, that.description)
                && shownOnMap == that.shownOnMap;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, id, hasPhotos, title, description, shownOnMap);
    }
}
