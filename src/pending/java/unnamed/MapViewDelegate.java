package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

/** Creates the map delegate backing a MapView once a listener is set. */
public final class MapViewDelegate extends StackedFragmentHost {

    public final Context context;
    public final GoogleMapOptions options;
    public final MapView mapView;
    public ConnectionFailedAdapter listener;
    public final ArrayList pendingCallbacks = new ArrayList();

    /** @param mapView the requesting MapView container. */
    public MapViewDelegate(MapView mapView, Context context, GoogleMapOptions options) {
        this.mapView = mapView;
        this.context = context;
        this.options = options;
    }

    /**
     * Stores the listener and, if no delegate exists yet, creates one and hands
     * it the callbacks queued so far.
     */
    @Override
    public final void dispatch(ConnectionFailedAdapter connectionFailedAdapter) {
        this.listener = connectionFailedAdapter;
        // A null listener is only stored. A delegate is created just once, while manager is still
        // null.
        if (connectionFailedAdapter != null && manager == null) {
            try {
                Context context = this.context;
                // Initialization is serialized on the MapsInitializer class, so concurrent dispatches
                // cannot run it at the same time.
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(context);
                }
                MapDelegate mapDelegate = MapsCreatorHolder.getInstance(context).createDelegate(new CameraUpdateBinder(context), this.options);
                // With no delegate, nothing is flushed and the queued callbacks stay pending for a
                // later dispatch.
                if (mapDelegate == null) {
                    return;
                } else if (true) {
                    this.listener.reset(new MapDelegateImpl(this.mapView, mapDelegate));
                    // Queued callbacks are replayed in order on the delegate in manager. The list
                    // is then cleared so none is registered twice.
                    for (Object obj : this.pendingCallbacks) {
                        MapDelegateImpl mapDelegateImpl = (MapDelegateImpl) this.manager;
                        Callback3 callback = (Callback3) obj;
                        mapDelegateImpl.registerCallback(callback);
                    }
                    this.pendingCallbacks.clear();
                } else {
                    throw new RemoteException();
                }
            } catch (RemoteException e2) {
                throw new RuntimeRemoteException(e2);
            } catch (GooglePlayServicesNotAvailableException e) {
                // No action
            }
        }
    }
}
