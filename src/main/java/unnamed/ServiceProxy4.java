/*
 * Passes binder, descriptor and construction byte unchanged to ServiceProxy3, and implements
 * ServiceHandle.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy4 extends ServiceProxy3 implements ServiceHandle {
    public ServiceProxy4(IBinder binder, String descriptor, byte construction) {
        super(binder, descriptor, construction);
    }
}
