package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour; binder, string and byte pass straight to ServiceProxy3. It serves both the
 * ServiceContract and the RemoteServiceApi callers, and ServiceBinderProxy extends it.
 */
public class RemoteServiceProxy extends ServiceProxy3 implements ServiceContract, RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
