/*
 * Passes a binder, descriptor and marker byte unchanged to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends RemoteServiceProxy2 {
    public ServiceProxy2(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }
}
