/*
 * Binder client proxy for a remote string provider, passing the IBinder, interface descriptor and
 * a byte 4 to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends ServiceProxy3 implements RemoteCallbackInterface {
    public StringProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IStringProvider", (byte) 4);
    }
}
