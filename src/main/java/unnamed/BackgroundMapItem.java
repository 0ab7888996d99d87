package unnamed;

import java.util.Objects;

/**
 * A background map the user can put under the overlay: its id, its type ("google" for the Google base maps,
 * "online" for tile maps from the online catalog) and its display name. Stored as JSON under
 * "activeBackgroundMapElement" through BackgroundMapElementSerializer (fields mapID, mapType, name).
 */
public final class BackgroundMapItem {
    public static final Companion Companion = new Companion();

    public final String mapId;
    public final String mapType;
    public final String name;

    public BackgroundMapItem(String mapId, String mapType, String name) {
        mapId.getClass();
        mapType.getClass();
        name.getClass();
        this.mapId = mapId;
        this.mapType = mapType;
        this.name = name;
    }

    /** The decoding constructor: seenFields has bit 1, 2 and 4 set for mapID, mapType and name; all are required. */
    public BackgroundMapItem(int seenFields, String mapId, String mapType, String name) {
        if ((seenFields & 7) != 7) {
            SerializationErrors.throwMissingFieldException(seenFields, 7, BackgroundMapElementSerializer.INSTANCE.getEvents());
        }
        this.mapId = mapId;
        this.mapType = mapType;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundMapItem)) {
            return false;
        }
        BackgroundMapItem item = (BackgroundMapItem) other;
        return mapId.equals(item.mapId) && mapType.equals(item.mapType) && name.equals(item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mapId, mapType, name);
    }

    @Override
    public String toString() {
        return "BackgroundMapElement(mapID=" + mapId + ", mapType=" + mapType + ", name=" + name + ")";
    }

    /** Gives the serializer of the item, as the serialization calls ask for it. */
    public static final class Companion {
        public BackgroundMapElementSerializer serializer() {
            return BackgroundMapElementSerializer.INSTANCE;
        }
    }
}
