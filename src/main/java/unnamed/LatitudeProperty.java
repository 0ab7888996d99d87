/*
 * Property reference for VMLocation's latitude, built once as INSTANCE with the property name and
 * getter signature. get boxes the double from getLatitude, and set accepts any Number and converts
 * it with doubleValue.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

public final class LatitudeProperty extends PropertyReference3 {
    public static final LatitudeProperty INSTANCE = new LatitudeProperty(VMLocation.class, "latitude", "getLatitude()D", 0);

    public LatitudeProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((VMLocation) obj).getLatitude();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMLocation) obj).setLatitude(((Number) obj2).doubleValue());
    }
}
