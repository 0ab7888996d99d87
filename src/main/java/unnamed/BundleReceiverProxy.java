/*
 * Forwards a Bundle over a Binder to a remote bundle receiver. Each call builds a request parcel,
 * writes the bundle into it and sends it with transactVoid under code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends ServiceProxy3 implements ResultCallback {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 4);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        Parcel parcel = createRequest();
        ParcelWriter.writeBundle(parcel, bundle);
        transactVoid(parcel, 1);
    }
}
