/*
 * Value object that pairs a list with a TreeMap. Equality, hash and text all use both fields, and
 * neither field is checked for null.
 */
package unnamed;

import java.util.List;
import java.util.TreeMap;

public final class CatalogSnapshot {
    public final List maps;
    public final TreeMap groupedMaps;

    public CatalogSnapshot(List maps, TreeMap groupedMaps) {
        
        this.maps = maps;
        this.groupedMaps = groupedMaps;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise both fields must be equal, and a null
        // maps field throws here.
        if (this != other) {
            if (other instanceof CatalogSnapshot) {
                CatalogSnapshot snapshot = (CatalogSnapshot)other;
                if (this.maps.equals(snapshot.maps) && this.groupedMaps.equals(snapshot.groupedMaps)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 × maps.hashCode() + groupedMaps.hashCode(), using the same two
        // fields that equals compares.
        return this.maps.hashCode() * 31 + this.groupedMaps.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogSnapshot(maps=" + this.maps + ", groupedMaps=" + this.groupedMaps + ")";
    }
}
