package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour; binder, string and byte pass straight to ServiceProxy3.
 */
public final class ProjectionDelegateProxy extends ServiceProxy3 {
    public ProjectionDelegateProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
