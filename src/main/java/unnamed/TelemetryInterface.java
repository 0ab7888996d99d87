/*
 * Passes a binder, string and byte unchanged to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class TelemetryInterface extends RemoteServiceProxy2 {
    public TelemetryInterface(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
