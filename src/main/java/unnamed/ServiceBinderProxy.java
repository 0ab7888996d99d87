/*
 * A RemoteServiceProxy over an IBinder that also implements ServiceBinderInterface. It adds
 * nothing beyond passing the binder, descriptor and kind to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteServiceProxy implements ServiceBinderInterface {

    public ServiceBinderProxy(final IBinder binder, final String descriptor, final byte kind) {
        super(binder, descriptor, kind);
    }
}
