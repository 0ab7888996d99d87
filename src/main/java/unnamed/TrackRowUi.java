/*
 * Immutable row model for a track list, holding ids, texts, a thumbnail path and revision, a
 * region, a map flag and a sort index. copy builds a new row that takes every field from an
 * existing row except two, which a bit mask picks from either the row or the arguments. equals,
 * hashCode and toString all cover every field.
 */
package unnamed;

public final class TrackRowUi {

    public final String rowId;
    public final String rowTitle;
    public final String rowDescription;
    public final String thumbnailPath;
    /**
     * Part of equals and hashCode, so a row whose thumbnail revision changed no longer equals the
     * old one.
     */
    public final long thumbnailRevision;
    /**
     * region and trackDescription are compared null-safely in equals; rowId, rowTitle,
     * rowDescription and thumbnailPath are called directly, so they must not be null on the row
     * that runs equals.
     */
    public final String region;
    public final String trackDescription;
    public final boolean shownOnMap;
    public final int sortIndex;

    public TrackRowUi(String rowId, String rowTitle, String rowDescription, String thumbnailPath,
            long thumbnailRevision, String region, String trackDescription,
            boolean shownOnMap, int sortIndex) {
        this.rowId = rowId;
        this.rowTitle = rowTitle;
        this.rowDescription = rowDescription;
        this.thumbnailPath = thumbnailPath;
        this.thumbnailRevision = thumbnailRevision;
        this.region = region;
        this.trackDescription = trackDescription;
        this.shownOnMap = shownOnMap;
        this.sortIndex = sortIndex;
    }

    /**
     * Copies a row; a set bit 0x10 in the mask keeps the row's thumbnail revision,
     * a set bit 0x80 keeps its map flag.
     */
    public static TrackRowUi copy(TrackRowUi row, long thumbnailRevision, boolean shownOnMap, int mask) {
        // Example: mask 0x10 keeps row.thumbnailRevision but takes the shownOnMap argument; mask
        // 0x90 keeps both and ignores the arguments; mask 0 takes both arguments. Other bits of
        // the mask have no effect.
        return new TrackRowUi(row.rowId, row.rowTitle, row.rowDescription, row.thumbnailPath,
                (mask & 0x10) != 0 ? row.thumbnailRevision : thumbnailRevision,
                row.region, row.trackDescription,
                (mask & 0x80) != 0 ? row.shownOnMap : shownOnMap, row.sortIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and gives false.
        if (!(other instanceof TrackRowUi)) return false;
        TrackRowUi that = (TrackRowUi) other;
        return rowId.equals(that.rowId)
                && rowTitle.equals(that.rowTitle)
                && rowDescription.equals(that.rowDescription)
                && thumbnailPath.equals(that.thumbnailPath)
                && thumbnailRevision == that.thumbnailRevision
                && ComposeParcelUtils.nullSafeEquals(region, that.region)
                && ComposeParcelUtils.nullSafeEquals(trackDescription, that.trackDescription)
                && shownOnMap == that.shownOnMap
                && sortIndex == that.sortIndex;
    }

    @Override
    public int hashCode() {
        // rowId.hashCode() runs first, so a null rowId throws here.
        int result = rowId.hashCode();
        // Folds the fields in declaration order, starting from rowId times 31 and using helpers
        // for the strings, the long and the boolean; sortIndex is added at the end.
        result = HashUtils.hashBoolean(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(HashUtils.hashLong(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(result * 31, 31, rowTitle), 31, rowDescription), 31, thumbnailPath), 31, thumbnailRevision), 31, region), 31, trackDescription), 31, shownOnMap);
        return Integer.hashCode(result) + sortIndex;
    }

    @Override
    public String toString() {
        // Labels differ from field names: rowId prints as id, rowTitle as title, rowDescription as
        // description, and shownOnMap later as isShownOnMap.
        StringBuilder sb = HashUtils.startBuilder("TrackRowUi(id=", rowId, ", title=", rowTitle, ", description=");
        HashUtils.appendAll(sb, rowDescription, ", thumbnailPath=", thumbnailPath, ", thumbnailRevision=");
        sb.append(thumbnailRevision).append(", region=").append(region)
                .append(", trackDescription=").append(trackDescription)
                .append(", isShownOnMap=").append(shownOnMap)
                .append(", sortIndex=").append(sortIndex)
                .append(")");
        return sb.toString();
    }
}
