/*
 * Immutable value model for one drawing row, holding its id, texts, thumbnail path and revision,
 * map visibility and sort position. Equality, hashing and toString all cover the same seven
 * fields, so two rows with equal content count as the same item.
 */
package unnamed;

public final class DrawRow {
    public final String id;
    public final String title;
    public final String description;
    public final String thumbnailPath;
    public final long thumbnailRevision;
    public final boolean isShownOnMap;
    public final int sortIndex;

    public DrawRow(String id, String title, String description, String thumbnailPath, long thumbnailRevision, boolean isShownOnMap, int sortIndex) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.thumbnailPath = thumbnailPath;
        this.thumbnailRevision = thumbnailRevision;
        this.isShownOnMap = isShownOnMap;
        this.sortIndex = sortIndex;
    }

    /**
     * Mask bits 16 and 32 stand for the fifth and sixth constructor parameters; a set bit keeps
     * the source row's value instead of the given one. For example, mask 32 takes the given
     * revision but keeps the old visibility. All other fields are always copied from the source
     * row.
     */
    public static DrawRow copy$default(DrawRow drawRow, long thumbnailRevision, boolean isShownOnMap, int mask) {
        if ((mask & 16) != 0) {
            thumbnailRevision = drawRow.thumbnailRevision;
        }
        if ((mask & 32) != 0) {
            isShownOnMap = drawRow.isShownOnMap;
        }
        return new DrawRow(drawRow.id, drawRow.title, drawRow.description, drawRow.thumbnailPath, thumbnailRevision, isShownOnMap, drawRow.sortIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawRow)) {
            return false;
        }
        DrawRow drawRow = (DrawRow) other;
        // The four string fields are treated as non-null, because equals is called on them
        // directly.
        return this.id.equals(drawRow.id) && this.title.equals(drawRow.title) && this.description.equals(drawRow.description) && this.thumbnailPath.equals(drawRow.thumbnailPath) && this.thumbnailRevision == drawRow.thumbnailRevision && this.isShownOnMap == drawRow.isShownOnMap && this.sortIndex == drawRow.sortIndex;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id's hash times
        // 31 and ending with sortIndex's hash. Rows that are equal give equal hashes because
        // exactly the fields compared in equals are used here.
        return HashUtils.hashBooleanCombine(HashUtils.hashLongCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.thumbnailPath), 31, this.thumbnailRevision), 31, this.isShownOnMap) + Integer.hashCode(this.sortIndex);
    }

    @Override
    public final String toString() {
        // The printed name is DrawRowUi, not the class name, so search logs for that text.
        StringBuilder sbConcatStart = HashUtils.concatStart("DrawRowUi(id=", this.id, ", title=", this.title, ", description=");
        HashUtils.concatAppend(sbConcatStart, this.description, ", thumbnailPath=", this.thumbnailPath, ", thumbnailRevision=");
        sbConcatStart.append(this.thumbnailRevision);
        sbConcatStart.append(", isShownOnMap=");
        sbConcatStart.append(this.isShownOnMap);
        sbConcatStart.append(", sortIndex=");
        return sbConcatStart.append(this.sortIndex).append(")").toString();
    }
}
