/*
 * Play services client for the client notification telemetry service. It supplies the service
 * descriptor, the start action, the required feature list and a minimum version, and it turns the
 * bound IBinder into a BinderProxy3. Connection setup and callbacks are left to ScopedGmsClient,
 * which receives every constructor argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class NotificationTelemetryClient extends ScopedGmsClient {
    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.TELEMETRY_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local interface, which is reused if it is already a
        // BinderProxy3; otherwise the binder is wrapped in a new proxy with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return queryLocalInterface instanceof BinderProxy3 ? (BinderProxy3) queryLocalInterface : new BinderProxy3(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", (byte) 1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean isMinApkVersionSupported() {
        // Returns true unconditionally, so the version check always passes.
        return true;
    }

    public NotificationTelemetryClient(Context context, Looper looper, int i, MapSession mapSession, ResultCallback4 resultCallback4, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, mapSession, resultCallback4, connectionFailureListener);
    }
}
