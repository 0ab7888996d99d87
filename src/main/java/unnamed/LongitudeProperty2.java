/*
 * Property reference for VMMarker's longitude: LONGITUDE is the shared instance, get returns the
 * double boxed, and set takes any Number and stores its doubleValue.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class LongitudeProperty2 extends PropertyReference3 {
    /**
     * The signature string is a JVM method descriptor for a no-argument getter returning double.
     */
    public static final LongitudeProperty2 LONGITUDE = new LongitudeProperty2(VMMarker.class, "longitude", "getLongitude()D", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VMMarker) receiver).getLongitude();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMMarker) obj).setLongitude(((Number) obj2).doubleValue());
    }

    public LongitudeProperty2(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
