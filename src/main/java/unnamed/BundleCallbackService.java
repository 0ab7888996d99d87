/*
 * Binder interface that reports a version and forwards a command with an id, a method name, Bundle
 * data and a timeout.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallbackService extends IInterface {

    int getVersion() throws RemoteException;

    void sendCommand(String id, String method, Bundle data, long timeout);

}
