/*
 * Value wrapper for an id string: equality and hash code go by the id alone, and toString wraps
 * MiscUtils.mapIdToString(id) in Heatmap(id=...).
 */
package unnamed;

public final class HeatmapId implements DriveIdKey {
    public final String id;

    @Override
    public final String toString() {
        return TextConcat.concat("Heatmap(id=", MiscUtils.mapIdToString(this.id), ")");
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof HeatmapId && this.id.equals(((HeatmapId) o).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    public HeatmapId(String str) {
        this.id = str;
    }
}
