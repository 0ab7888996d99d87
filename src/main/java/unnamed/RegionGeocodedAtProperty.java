/*
 * Gives a property reference to a track's regionGeocodedAt value, with get and set that cast the
 * receiver to VMTrack.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionGeocodedAtProperty extends PropertyReference3 {

    /**
     * One shared instance; the string is the getter's JVM signature, returning a RealmInstant.
     */
    public static final RegionGeocodedAtProperty REGION_GEOCODED_AT = new RegionGeocodedAtProperty(VMTrack.class, "regionGeocodedAt",
            "getRegionGeocodedAt()Lio/github/xilinjia/krdb/types/RealmInstant;", 0);

    @Override
    public final Object get(Object obj) { return ((VMTrack) obj).getRegionGeocodedAt(); }

    /**
     * The value must be a RealmInstantType, or the cast throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object value) { ((VMTrack) obj).setRegionGeocodedAt((RealmInstantType) value); }

    public RegionGeocodedAtProperty(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }

}
