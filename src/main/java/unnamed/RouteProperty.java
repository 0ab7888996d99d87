/*
 * A reflective property reference for VMTrack's route: get returns the track's route, set replaces
 * it, and ROUTE is the shared instance.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class RouteProperty extends PropertyReference3 {
    public static final RouteProperty ROUTE = new RouteProperty(VMTrack.class, "route", "getRoute()Lio/github/xilinjia/krdb/types/RealmList;", 0);

    public RouteProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((VMTrack) receiver).getRoute();
    }

    /**
     * The value must be an EntryList or the cast throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object value) {
        ((VMTrack) obj).setRoute((EntryList) value);
    }
}
