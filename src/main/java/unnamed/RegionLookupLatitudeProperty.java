package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionLookupLatitudeProperty extends PropertyReference3 {
    public static final RegionLookupLatitudeProperty INSTANCE = new RegionLookupLatitudeProperty(VMTrack.class, "regionLookupLatitude", "getRegionLookupLatitude()Ljava/lang/Double;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionLookupLatitude();
    }

    public RegionLookupLatitudeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionLookupLatitude((Double) obj2);
    }
}
