/*
 * Gives get and set access to a VMTrack's regionCountryCode, casting the receiver to VMTrack and
 * the value to String. The shared instance passes the owner class, the property name and the JVM
 * getter signature to PropertyReference3.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionCountryCodeProperty extends PropertyReference3 {
    public static final RegionCountryCodeProperty REGION_COUNTRY_CODE = new RegionCountryCodeProperty(VMTrack.class, "regionCountryCode", "getRegionCountryCode()Ljava/lang/String;", 0);

    public RegionCountryCodeProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionCountryCode();
    }

    @Override // unnamed.PropertyReference3
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionCountryCode((String) obj2);
    }
}
