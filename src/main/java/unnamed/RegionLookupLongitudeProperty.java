/*
 * Reads and writes regionLookupLongitude on VMTrack through a property reference.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionLookupLongitudeProperty extends PropertyReference3 {
    /**
     * Single shared instance carrying the property's name and getter signature.
     */
    public static final RegionLookupLongitudeProperty INSTANCE = new RegionLookupLongitudeProperty(VMTrack.class, "regionLookupLongitude", "getRegionLookupLongitude()Ljava/lang/Double;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionLookupLongitude();
    }

    public RegionLookupLongitudeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * The value must be a Double or null; anything else fails the cast.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionLookupLongitude((Double) obj2);
    }
}
