package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class TrackColorProperty extends PropertyReference3 {
    public static final TrackColorProperty INSTANCE = new TrackColorProperty(VMTrack.class, "trackColor", "getTrackColor()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getTrackColor();
    }

    public TrackColorProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setTrackColor((String) obj2);
    }
}
