/*
 * Wraps a binder as a client for the maps tile provider delegate interface, passing its descriptor
 * to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class TileProviderDelegateProxy extends ServiceProxy3 implements TileProviderDelegate {

    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", (byte) 2);
    }
}
