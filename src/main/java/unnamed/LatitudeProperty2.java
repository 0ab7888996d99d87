package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class LatitudeProperty2 extends PropertyReference3 {
    public static final LatitudeProperty2 LATITUDE = new LatitudeProperty2(VMMarker.class, "latitude", "getLatitude()D", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VMMarker) receiver).getLatitude();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMMarker) obj).setLatitude(((Number) obj2).doubleValue());
    }

    public LatitudeProperty2(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
