package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the {@link ClickCallback} interface
 * (descriptor {@code com.google.android.gms.maps.model.internal.IMarkerDelegate}).
 */
public abstract class MarkerDelegateStub extends ServiceCallbackStub implements ClickCallback {

    /**
     * Returns null for a null |obj|, the local interface if |obj| provides one, and otherwise
     * a proxy wrapping |obj|.
     */
    public static ClickCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A local implementation is returned directly, so in-process calls skip the binder proxy.
        IInterface iface = obj.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (iface instanceof ClickCallback) {
            return (ClickCallback) iface;
        }
        // This descriptor must match the one queried above and the remote side's.
        return new MarkerDelegateProxy(obj, "com.google.android.gms.maps.model.internal.IMarkerDelegate", (byte) 2);
    }

    protected MarkerDelegateStub() {
        super(null, (byte) 0);
    }
}
