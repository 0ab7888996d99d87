package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.concurrent.Executor;

/** Binds and unbinds services for ServiceConnectionManager through the shared ConnectionTracker. */
public final class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability(ConnectionTracker.getInstance());

    public final ConnectionTracker tracker;

    public ServiceAvailability(ConnectionTracker tracker) {
        this.tracker = tracker;
    }

    public static ServiceAvailability getInstance() {
        return instance;
    }

    /** Binds with the given flags; the executor, when given, delivers the connection callbacks. */
    public final boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return this.tracker.zza(context, tag, intent, connection, flags, executor);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        this.tracker.unbindService(context, connection);
    }
}
