/*
 * Tracks one binding to the location updates service. The bound flag guards both bindService and
 * unbindService, so a repeated bind or unbind returns without doing anything.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ralbemex.ralbemex.services.LocationUpdatesService;

/**
 * 管理与LocationUpdatesService的绑定。
 */
public final class LocationServiceConnection2 {

    public final DataStoreFileProvider locationSource;

    public final FunctionReferenceAdapter listener;

    public final ControllerAction binder;

    public final LocationServiceConnection serviceConnection;

    public final AppInitializer connection;

    /**
     * Cleared by unbindService; nothing in this class assigns it otherwise.
     */
    public LocationUpdatesService service;

    /**
     * True from the start of bindService until unbindService, including before the system reports
     * the connection.
     */
    public boolean bound;

    public LocationServiceConnection2(
        Context context,
        FunctionReferenceAdapter listener,
        ControllerAction binder
    ) {
        this.connection = new AppInitializer(context, '\0');
        this.locationSource = new DataStoreFileProvider(context, (byte) 2);
        this.listener = listener;
        this.binder = binder;
        // Created last and handed this instance, after the other fields are assigned.
        this.serviceConnection = new LocationServiceConnection(this);
    }



    /**
     * Binds LocationUpdatesService, creating it when needed; the connection then hands over the
     * service. A second call while bound does nothing.
     */
    public final void bindService() {
        if (bound) {
            return;
        }
        // Set before the system call, so a second bindService returns early even while the
        // connection is still pending.
        bound = true;
        Context context = connection.context;
        context.bindService(new Intent(context, LocationUpdatesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void unbindService() {
        if (!bound) {
            return;
        }

        bound = false;
        // Cleared before unbinding, so no stale service reference is left even if the unbind call
        // throws.
        service = null;

        try {
            connection.context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            CallbackRegistry.EMPTY_ENTRY.log(e, "LocationUpdatesService binding was already released");
        }
    }
}
