/*
 * Binder proxy that passes the remote binder, interface descriptor and kind to its base unchanged
 * and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy4 extends ServiceProxy3 implements MarkerDelegate {
    public ServiceBinderProxy4(IBinder remote, String interfaceDescriptor, byte kind) {
        super(remote, interfaceDescriptor, kind);
    }
}
