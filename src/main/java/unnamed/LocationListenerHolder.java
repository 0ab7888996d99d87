package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

/**
 * The listener of a location request (LocationCallbackStub) and the handler of the looper its
 * callbacks are posted to.
 */
public final class LocationListenerHolder {
    public final Handler handler;
    public final ListenerHolder listener;

    public LocationListenerHolder(Object listener, Looper looper) {
        this.handler = new Handler(looper);
        this.listener = ListenerHolders.createListenerHolder(listener, looper, "LocationCallback");
    }

    public final Handler getHandler() {
        return this.handler;
    }

    /** The request is gone: the listener is let go, so no later callback reaches it. */
    public final void zzc() {
        this.listener.clear();
    }
}
