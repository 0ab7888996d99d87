/*
 * Property reference to VMTrack's date: get returns getDate, and set casts the value to
 * RealmInstantType and passes it to setDate. The shared dateProperty instance records the owner
 * class, the property name and the getter signature.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class TrackDateProperty extends PropertyReference3 {
    public static final TrackDateProperty dateProperty = new TrackDateProperty(VMTrack.class, "date",
            "getDate()Lio/github/xilinjia/krdb/types/RealmInstant;", 0);

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setDate((RealmInstantType) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getDate();
    }

    public TrackDateProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
