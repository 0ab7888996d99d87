/*
 * Value holder pairing a list of maps with a sorted map of grouped maps; equals, hashCode and
 * toString all derive from these two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeMap;

public final class LocalStoreCatalog {

    public final ArrayList maps;
    public final TreeMap groupedMaps;

    public LocalStoreCatalog(ArrayList maps, TreeMap groupedMaps) {
        this.maps = maps;
        this.groupedMaps = groupedMaps;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise both fields must be equal under their own
        // equals.
        if (this != o) {
            if (o instanceof LocalStoreCatalog) {
                LocalStoreCatalog other = (LocalStoreCatalog) o;
                if (this.maps.equals(other.maps) && this.groupedMaps.equals(other.groupedMaps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // e.g. maps hashing to 2 and groupedMaps to 5 give 2*31+5 = 67; equal catalogs always hash
        // alike because equals compares the same two fields.
        return (this.maps.hashCode() * 31) + this.groupedMaps.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "LocalStoreCatalog(maps=" + this.maps + ", groupedMaps=" + this.groupedMaps + ")";
    }
}
