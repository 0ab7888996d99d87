package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** The Play services client of the location API (LocationClient.API), built by ServiceClientFactory. */
public final class ServiceGmsClient extends ScopedGmsClient {
    public ServiceGmsClient(Context context, Looper looper, MapSession settings, ClientConnection callbacks, ClientConnection failureListener) {
        // 23 is the location service.
        super(context, looper, 23, settings, callbacks, failureListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return localInterface instanceof BinderProxy
                ? (BinderProxy) localInterface
                : new BinderProxy(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", (byte) 1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
