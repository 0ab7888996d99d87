package unnamed;

/**
 * Whether a catalog map file has the wrong size: its length differs by more than 50 MB from the
 * size the catalog gives (in MB), the same tolerance MapFileManager.validateCachedFile uses. The
 * user's own maps and catalog entries without a size are never wrong.
 */
public final class MapSizeCheck {
    private MapSizeCheck() {
    }

    public static boolean isWrongSize(boolean isOwn, double expectedSizeMb, long actualBytes) {
        if (isOwn || expectedSizeMb <= 0) {
            return false;
        }
        return Math.abs((actualBytes / 1024.0d) / 1024.0d - expectedSizeMb) > 50.0d;
    }
}
