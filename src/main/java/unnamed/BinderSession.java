package unnamed;

import android.os.IBinder;

/**
 * Binder proxy adding no behaviour beyond ServiceProxy3's constructor.
 */
public final class BinderSession extends ServiceProxy3 implements PolylineDelegate {
    public BinderSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
