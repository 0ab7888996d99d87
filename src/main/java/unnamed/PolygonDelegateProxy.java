/*
 * Binds PolygonDelegate onto ServiceProxy3, passing binder, string and byte through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class PolygonDelegateProxy extends ServiceProxy3 implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
