/*
 * A binder proxy typed as CameraUpdate that passes the binder, string and byte unchanged to
 * RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends RemoteProxy implements CameraUpdate {
    public RemoteServiceProxy3(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
