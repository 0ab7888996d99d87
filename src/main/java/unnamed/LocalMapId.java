/*
 * Value holder for one map id. It is equal and hashed by mapId, and printed as
 * "LocalMapDeleted(mapId=...)" using MiscUtils' form of the id.
 */
package unnamed;

public final class LocalMapId {
    public final String mapId;

    public LocalMapId(final String mapId) {
        this.mapId = mapId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LocalMapId && this.mapId.equals(((LocalMapId)o).mapId));
    }

    @Override
    public final int hashCode() {
        return this.mapId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.joinParts("LocalMapDeleted(mapId=", MiscUtils.mapIdToString(this.mapId), ")");
    }
}
