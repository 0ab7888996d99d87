package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionDisplayNameProperty extends PropertyReference3 {
    public static final RegionDisplayNameProperty INSTANCE = new RegionDisplayNameProperty(VMTrack.class, "regionDisplayName", "getRegionDisplayName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionDisplayName();
    }

    public RegionDisplayNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionDisplayName((String) obj2);
    }
}
