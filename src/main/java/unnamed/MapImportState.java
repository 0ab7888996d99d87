/*
 * Immutable pair of an import progress value and an in-progress flag, with value-based equals and
 * hashCode, a text form labelled MapImportUiState, and a copy helper that picks fields by a bit
 * mask.
 */
package unnamed;

public final class MapImportState {
    public final boolean inProgress;
    public final int progress;

    public MapImportState(int i, boolean z) {
        this.inProgress = z;
        this.progress = i;
    }

    public MapImportState(int i) {
        // Only bit 0 of i matters: set gives inProgress false, clear gives true, and progress is
        // always 0. For example, MapImportState(1) is not in progress, with progress 0.
        this(0, (i & 1) != 0 ? false : true);
    }

    /**
     * Bit 0 of i2 keeps the old flag, otherwise the flag is false; bit 1 keeps the old progress,
     * otherwise i is used. For example, i2 = 1 with i = 40 gives progress 40 and the old flag.
     */
    public static MapImportState copy$default(MapImportState mapImportState, int i, int i2) {
        boolean z = (i2 & 1) != 0 ? mapImportState.inProgress : false;
        if ((i2 & 2) != 0) {
            i = mapImportState.progress;
        }
        mapImportState.getClass();
        return new MapImportState(i, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MapImportState)) {
                return false;
            }
            MapImportState mapImportState = (MapImportState) obj;
            if (this.inProgress != mapImportState.inProgress) {
                return false;
            }
            return this.progress == mapImportState.progress;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.progress) + (Boolean.hashCode(this.inProgress) * 31);
    }

    public final String toString() {
        return "MapImportUiState(inProgress=" + this.inProgress + ", progress=" + this.progress + ')';
    }
}
