/*
 * Google Play services client for the trusted time service. It names the service interface and the
 * start action, reports the required features and the minimum service version, and turns the bound
 * IBinder into a BinderProxy5. Connection handling comes from the ScopedGmsClient base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TrustedTimeClient extends ScopedGmsClient {
    public TrustedTimeClient(Context context, Looper looper, int i, MapSession mapSession, ResultCallback4 resultCallback4, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, mapSession, resultCallback4, connectionFailureListener);
    }

    @Override
    public final int getMinApkVersion() {
        // The minimum service APK version this client reports as required.
        return 240600000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CommonUtils2.requiredFeatures;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
        // If the interface is implemented locally in this process, that object is reused;
        // otherwise the binder is wrapped in a new proxy.
        if (iInterfaceQueryLocalInterface instanceof BinderProxy5) {
            return (BinderProxy5) iInterfaceQueryLocalInterface;
        }
        return new BinderProxy5(iBinder);
    }

    @Override
    public final boolean isAuthenticatedService() {
        // Reports that the service is authenticated.
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.time.trustedtime.internal.ITrustedTimeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.time.trustedtime.service.START";
    }

    @Override
    public final boolean isMinApkVersionSupported() {
        // Reports support unconditionally, without checking any installed version.
        return true;
    }
}
