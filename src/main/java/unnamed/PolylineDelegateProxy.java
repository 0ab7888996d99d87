package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour; binder, string and byte pass straight to ServiceProxy3.
 */
public final class PolylineDelegateProxy extends ServiceProxy3 implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
