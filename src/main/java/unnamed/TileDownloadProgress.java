/*
 * Immutable value holding one snapshot of tile download progress: a progress value, counts of
 * processed, total, downloaded and failed tiles, the zoom level and the rate in tiles per second.
 * equals, hashCode and toString each cover all seven fields, so two snapshots with identical
 * numbers are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class TileDownloadProgress {
    public final int progressValue;
    public final long processed;
    public final long total;
    public final long downloaded;
    public final long failed;
    public final int zoom;
    public final double tilesPerSecond;

    public TileDownloadProgress(int progressValue, long processed, long total, long downloaded, long failed, int zoom, double tilesPerSecond) {
        this.progressValue = progressValue;
        this.processed = processed;
        this.total = total;
        this.downloaded = downloaded;
        this.failed = failed;
        this.zoom = zoom;
        this.tilesPerSecond = tilesPerSecond;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileDownloadProgress)) {
            return false;
        }
        TileDownloadProgress other = (TileDownloadProgress) obj;
        if (this.progressValue != other.progressValue) {
            return false;
        }
        if (this.processed != other.processed) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (this.downloaded != other.downloaded) {
            return false;
        }
        if (this.failed != other.failed) {
            return false;
        }
        if (this.zoom != other.zoom) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        return Double.compare(this.tilesPerSecond, other.tilesPerSecond) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.progressValue);
        // Hashing starts from Integer.hashCode(progressValue) times 31 (for progressValue 5 that
        // is 155). It then folds in processed, total, downloaded and failed with 31 through
        // HashUtils.combineLong, then zoom through HashCombiner.combineInt, and finally adds the
        // rate's hash.
        int combined = HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(result * 31, 31, this.processed), 31, this.total), 31, this.downloaded), 31, this.failed);
        int withZoom = HashCombiner.combineInt(this.zoom, combined, 31);
        return Double.hashCode(this.tilesPerSecond) + withZoom;
    }

    @Override
    public final String toString() {
        // The label is "Progress(", not the class name. Fields appear in declaration order; the
        // appendField calls write the total and failed entries, and the appends that follow them
        // write only the values.
        StringBuilder sb = new StringBuilder("Progress(progressValue=");
        sb.append(this.progressValue);
        sb.append(", processed=");
        sb.append(this.processed);
        StringBuilders.appendField(sb, ", total=", this.total, ", downloaded=");
        sb.append(this.downloaded);
        StringBuilders.appendField(sb, ", failed=", this.failed, ", zoom=");
        sb.append(this.zoom);
        sb.append(", tilesPerSecond=");
        sb.append(this.tilesPerSecond);
        sb.append(")");
        return sb.toString();
    }
}
