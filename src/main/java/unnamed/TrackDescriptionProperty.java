package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class TrackDescriptionProperty extends PropertyReference3 {
    public static final TrackDescriptionProperty INSTANCE = new TrackDescriptionProperty(VMTrack.class, "trackDescription", "getTrackDescription()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getTrackDescription();
    }

    public TrackDescriptionProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setTrackDescription((String) obj2);
    }
}
