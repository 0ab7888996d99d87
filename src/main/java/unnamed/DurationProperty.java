package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class DurationProperty extends PropertyReference3 {
    public static final DurationProperty INSTANCE = new DurationProperty(VMTrack.class, "duration", "getDuration()J", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getDuration();
    }

    public DurationProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setDuration(((Number) obj2).longValue());
    }
}
