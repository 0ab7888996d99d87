/*
 * Immutable value pairing a list of fast maps with a list of background maps, whose equality and
 * hashing cover both lists.
 */
package unnamed;

import java.util.List;

public final class MapsCatalogState {
    public final List backgroundMaps;
    public final List fastMaps;

    public MapsCatalogState(List fastMaps, List backgroundMaps) {
        // getClass() rejects a null list with a NullPointerException before any field is set.
        fastMaps.getClass();
        backgroundMaps.getClass();
        this.fastMaps = fastMaps;
        this.backgroundMaps = backgroundMaps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsCatalogState)) {
            return false;
        }
        MapsCatalogState mapsCatalogState = (MapsCatalogState) obj;
        return ComposeParcelUtils.nullSafeEquals(this.fastMaps, mapsCatalogState.fastMaps) && ComposeParcelUtils.nullSafeEquals(this.backgroundMaps, mapsCatalogState.backgroundMaps);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * fastMaps.hashCode() + backgroundMaps.hashCode(), consistent with equals
        // comparing both lists.
        return this.backgroundMaps.hashCode() + (this.fastMaps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MapsCatalogState(fastMaps=" + this.fastMaps + ", backgroundMaps=" + this.backgroundMaps + ")";
    }
}
