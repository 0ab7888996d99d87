/*
 * Singleton accessor that reads and writes a track's regionAdministrativeArea string through the
 * generic property-reference interface.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RegionAdministrativeAreaProperty extends PropertyReference3 {
    public static final RegionAdministrativeAreaProperty INSTANCE = new RegionAdministrativeAreaProperty(VMTrack.class, "regionAdministrativeArea", "getRegionAdministrativeArea()Ljava/lang/String;", 0);

    public RegionAdministrativeAreaProperty(Class cls, String str, String str2, int i) {
        // Passes the owner class, the property name, the getter's JVM descriptor and the int 0 to
        // the base; INSTANCE is built with exactly these values.
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        VMTrack track = (VMTrack) obj;
        return track.getRegionAdministrativeArea();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setRegionAdministrativeArea((String) obj2);
    }
}
