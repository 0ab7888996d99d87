/*
 * Remote-service proxy whose constructor passes the binder, descriptor and kind byte unchanged to
 * ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection2 extends ServiceProxy3 implements RemoteService2 {

    public BinderConnection2(IBinder iBinder, String descriptor, byte kind) {
        super(iBinder, descriptor, kind);
    }
}
