/*
 * Property reference for VMTrack's regionLocality string, built once as INSTANCE with the property
 * name and getter signature. get reads getRegionLocality; set casts the value to String, so a
 * non-String throws ClassCastException while null passes through.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionLocalityProperty extends PropertyReference3 {
    public static final RegionLocalityProperty INSTANCE = new RegionLocalityProperty(VMTrack.class, "regionLocality", "getRegionLocality()Ljava/lang/String;", 0);

    public RegionLocalityProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionLocality();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionLocality((String) obj2);
    }
}
