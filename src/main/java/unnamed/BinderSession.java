package unnamed;

import android.os.IBinder;

/**
 * Binder proxy adding no behaviour beyond RemoteProxy's constructor.
 */
public final class BinderSession extends RemoteProxy implements PolylineDelegate {
    public BinderSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
