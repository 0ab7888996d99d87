/*
 * Manages route objects drawn on a remote map. update registers a MapListenerStub, which holds the
 * loader and this manager, by writing it into a request parcel and sending transaction code 85 to
 * the loader's primary binder. detach releases a PolygonShape.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTask2 extends MapObjectManager {
    public RemoteCallTask2(MultiRoleHolder routeLoader) {
        super(routeLoader);
    }


    @Override
    public final void detach(Object routeObject) {
        PolygonShape route = (PolygonShape)routeObject;

        // Calling getClass() makes a null route throw NullPointerException before release is
        // attempted.
        route.getClass();
        route.release();
    }


    @Override
    public final void update() {
        MultiRoleHolder routeLoader = (MultiRoleHolder)this.owner;

        ServiceProxy3 map = (BinderSessionHandle)routeLoader.primary;
        try {
            MapListenerStub listener = new MapListenerStub(routeLoader, this);

            Parcel data = map.createRequest();
            ParcelHelper2.writeCallback(data, listener);
            // The reply parcel is recycled right away because nothing is read from it.
            map.transactForReply(data, 85).recycle();
        }
        catch (RemoteException re) {
            // The checked RemoteException is handed to throwRemoteRuntime rather than declared by
            // update.
            FirestoreErrorMapper.throwRemoteRuntime(re);
        }
    }

    /** A map listener registration holds no realm. */
    @Override
    public final NativeRealm createSnapshot() {
        return null;
    }
}
