package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteServiceProxy2 implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
