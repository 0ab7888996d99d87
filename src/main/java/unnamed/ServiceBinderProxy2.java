/*
 * Concrete RemoteServiceProxy2 that passes its binder, string and byte straight to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy2 extends RemoteServiceProxy2 {
    public ServiceBinderProxy2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
