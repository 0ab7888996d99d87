/*
 * Thin Binder proxy whose construction is handed entirely to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

/**
 * Binder-backed proxy.
 */
public final class BinderServiceClient extends ServiceProxy3 {

    public BinderServiceClient(IBinder binder, String s, byte b) {
        super(binder, s, b);
    }
}
