/*
 * Immutable record holding a fallback map position plus two country codes, one from the system and
 * one from a geo-IP lookup. copy$default builds a modified copy in the style of Kotlin default
 * arguments. equals, hashCode and toString all cover all three fields.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MapRegionState {
    public final LatLng fallbackCenter;
    public final String geoIpCountry;
    public final String systemCountry;

    public MapRegionState(LatLng fallbackCenter, String systemCountry, String geoIpCountry) {
        // Only fallbackCenter is null-checked, through getClass(). The two country strings are
        // stored unchecked, but equals and hashCode call methods on them.
        fallbackCenter.getClass();
        this.fallbackCenter = fallbackCenter;
        this.systemCountry = systemCountry;
        this.geoIpCountry = geoIpCountry;
    }

    /**
     * Mask bit 2 keeps the source's systemCountry and bit 4 keeps its geoIpCountry, while
     * fallbackCenter is always taken as passed. For example, mask 6 changes only the position, and
     * mask 2 keeps systemCountry but takes the given geoIpCountry.
     */
    public static MapRegionState copy$default(MapRegionState mapRegionState, LatLng fallbackCenter, String systemCountry, String geoIpCountry, int mask) {
        if ((mask & 2) != 0) {
            systemCountry = mapRegionState.systemCountry;
        }
        String newSystemCountry = systemCountry;
        if ((mask & 4) != 0) {
            geoIpCountry = mapRegionState.geoIpCountry;
        }
        // Fails with NullPointerException if the source instance is null.
        mapRegionState.getClass();
        return new MapRegionState(fallbackCenter, newSystemCountry, geoIpCountry);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapRegionState) {
                MapRegionState mapRegionState = (MapRegionState) other;
                // fallbackCenter goes through a null-safe comparison, while the country strings
                // use their own equals.
                if (ComposeParcelUtils.nullSafeEquals(this.fallbackCenter, mapRegionState.fallbackCenter) && this.systemCountry.equals(mapRegionState.systemCountry) && this.geoIpCountry.equals(mapRegionState.geoIpCountry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fallbackCenter hash times 31 is merged with systemCountry by
        // CommonUtils3.hashStringCombine, and then the geoIpCountry hash is added.
        return this.geoIpCountry.hashCode() + CommonUtils3.hashStringCombine(this.fallbackCenter.hashCode() * 31, 31, this.systemCountry);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MapRegionState(fallbackCenter=");
        sb.append(this.fallbackCenter);
        sb.append(", systemCountry=");
        sb.append(this.systemCountry);
        sb.append(", geoIpCountry=");
        return HashUtils.appendAndBuild(sb, this.geoIpCountry, ")");
    }
}
