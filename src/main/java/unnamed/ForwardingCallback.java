package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Hands the results delivered for a registered listener on to callback. slot holds the
 * Registration once the listener has been registered.
 */
public final class ForwardingCallback implements ResultCallback {
    public final ServiceClient session;
    public final ResultCallback callback;
    public final ValueRef slot;

    public ForwardingCallback(ServiceClient session, ResultCallback callback, ValueRef slot) {
        this.session = session;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public final void onBundleReceived(Bundle data) {
        this.callback.onBundleReceived(data);
    }

    @Override
    public final IBinder asBinder() {
        return this.callback.asBinder();
    }
}
