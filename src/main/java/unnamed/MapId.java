/*
 * Wraps a map id string that may be null as a value. Equality compares ids null-safely, a null id
 * hashes to 0, and toString prints the id inside a fixed prefix.
 */
package unnamed;

public final class MapId {
    public final String mapId;

    public MapId(String str) {
        this.mapId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapId)) {
            return false;
        }
        MapId mapId = (MapId) obj;
        return ComposeParcelUtils.nullSafeEquals(this.mapId, mapId.mapId);
    }

    @Override
    public final int hashCode() {
        String str = this.mapId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("OpenOnline(mapId=", this.mapId, ")");
    }
}
