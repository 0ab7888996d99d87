/*
 * Adds no behavior of its own and passes the binder, descriptor and flag straight to
 * RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteServiceProxy2 {
	public BinderProxy(final IBinder iBinder, final String interfaceDescriptor, final byte wasServer) {
		super(iBinder, interfaceDescriptor, wasServer);
	}
}
