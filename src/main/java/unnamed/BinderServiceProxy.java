/*
 * Binder proxy that exposes RemoteService, passing its binder, descriptor and byte flag straight
 * to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

/**
 * Binder-backed proxy implementing {@link RemoteService}.
 */
public final class BinderServiceProxy extends ServiceProxy3 implements RemoteService {

    public BinderServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
