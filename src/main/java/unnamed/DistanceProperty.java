package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class DistanceProperty extends PropertyReference3 {
    public static final DistanceProperty INSTANCE = new DistanceProperty(VMTrack.class, "distance", "getDistance()D", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getDistance();
    }

    public DistanceProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setDistance(((Number) obj2).doubleValue());
    }
}
