package unnamed;

/**
 * What caching an area of an online map takes: the number of tiles and the lowest and highest
 * zoom level that has tiles (null when no level has any).
 */
public final class TileStats {
    public final long totalTiles;
    public final Integer minZoom;
    public final Integer maxZoom;

    public TileStats(long totalTiles, Integer minZoom, Integer maxZoom) {
        this.totalTiles = totalTiles;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileStats)) {
            return false;
        }
        TileStats stats = (TileStats) other;
        return this.totalTiles == stats.totalTiles && ObjectEquality.nullSafeEquals(this.minZoom, stats.minZoom)
                && ObjectEquality.nullSafeEquals(this.maxZoom, stats.maxZoom);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.totalTiles) * 31 + (this.minZoom == null ? 0 : this.minZoom.hashCode());
        return result * 31 + (this.maxZoom == null ? 0 : this.maxZoom.hashCode());
    }

    @Override
    public final String toString() {
        return "TileStats(totalTiles=" + this.totalTiles + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ")";
    }
}
