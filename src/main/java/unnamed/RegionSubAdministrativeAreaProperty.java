package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionSubAdministrativeAreaProperty extends PropertyReference3 {
    public static final RegionSubAdministrativeAreaProperty INSTANCE = new RegionSubAdministrativeAreaProperty(VMTrack.class, "regionSubAdministrativeArea", "getRegionSubAdministrativeArea()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getRegionSubAdministrativeArea();
    }

    public RegionSubAdministrativeAreaProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionSubAdministrativeArea((String) obj2);
    }
}
