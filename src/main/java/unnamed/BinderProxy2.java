/*
 * Wraps a remote binder and returns it unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
