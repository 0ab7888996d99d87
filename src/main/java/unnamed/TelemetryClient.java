/*
 * Configures a Google Play services client for the client telemetry service, supplying its service
 * descriptor, start action, API features and minimum version, and turning a binder into a
 * TelemetryInterface. The only per-instance state is options, whose value becomes the "api" entry
 * of the extras bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends ScopedGmsClient {
    public final StringWrapper options;

    public TelemetryClient(Context context, Looper looper, MapSession clientSettings, StringWrapper options, ClientConnection connectedListener, ClientConnection failedListener) {
        super(context, looper, 270, clientSettings, connectedListener, failedListener);
        this.options = options;
    }

    @Override
    public final Bundle getExtras() {
        StringWrapper options = this.options;
        // Fails with NullPointerException when options is null, before any bundle is built; a null
        // value only leaves the bundle empty.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.value;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.telemetryFeatures;
    }

    @Override
    public final IInterface createServiceInterface(IBinder b) {
        // A null binder yields null; a same-process TelemetryInterface is returned as is, and any
        // other binder is wrapped in a new proxy with the same descriptor.
        if (b == null) {
            return null;
        }
        IInterface iInterface = b.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterface instanceof TelemetryInterface) {
            return (TelemetryInterface) iInterface;
        }
        return new TelemetryInterface(b, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte)1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isMinApkVersionSupported() {
        return true;
    }
}
