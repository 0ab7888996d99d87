package unnamed;

/** Selects an offline map by its id. Equal when the ids are. */
public final class MapIdKey implements DriveIdKey {
    public final String mapId;

    public MapIdKey(String mapId) {
        this.mapId = mapId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MapIdKey && this.mapId.equals(((MapIdKey) other).mapId));
    }

    @Override
    public final int hashCode() {
        return this.mapId.hashCode();
    }

    @Override
    public final String toString() {
        return "MapIdKey(mapId=" + this.mapId + ")";
    }
}
