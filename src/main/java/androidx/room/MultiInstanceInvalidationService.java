// Stand-in for androidx.room.MultiInstanceInvalidationService (room-runtime): the service that lets several
// processes of the app tell each other of invalidated tables. Its binder is the code's
// MultiInstanceInvalidationStub, which reads the callback list, the client names and the last client id here.
// It names the code's own class, so it stands with the project's sources and not in stubs/.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MultiInstanceInvalidationStub;

public final class MultiInstanceInvalidationService extends Service {
    public int maxClientId;
    public final Map<Integer, String> clientNames = new LinkedHashMap<>();
    public final RemoteCallbackList<IInterface> callbackList = new RemoteCallbackList<IInterface>() {
        @Override
        public void onCallbackDied(IInterface callback, Object cookie) {
            // A client process died: its name goes with it.
            clientNames.remove((Integer) cookie);
        }
    };
    private final MultiInstanceInvalidationStub binder = new MultiInstanceInvalidationStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
