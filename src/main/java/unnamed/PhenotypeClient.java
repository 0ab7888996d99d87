/*
 * Configures a ScopedGmsClient for one Google Play services phenotype service. It supplies the
 * service descriptor, the start action, a minimum APK version and the API features. It also turns
 * the binder received on connection into a RemoteAuthService. The constructor forwards every
 * argument to the superclass unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeClient extends ScopedGmsClient {
    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return DeviceEncoder.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface and no proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation when the binder has one
        // registered under this descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        // A local RemoteAuthService is reused as it is. Any other result leads to a new
        // RemoteAuthService over the binder with the same descriptor.
        return queryLocalInterface instanceof RemoteAuthService ? (RemoteAuthService) queryLocalInterface : new RemoteAuthService(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte) 4);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    public PhenotypeClient(Context context, Looper looper, int i, MapSession clientCallbacks, ResultCallback4 connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, i, clientCallbacks, connectionCallbacks, connectionFailedListener);
    }
}
