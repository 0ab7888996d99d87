/*
 * Final subclass that passes a binder, descriptor and variant byte unchanged to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionHandle extends ServiceProxy3 {

    public BinderSessionHandle(IBinder remote, String descriptor, byte variant) {
        super(remote, descriptor, variant);
    }

}
