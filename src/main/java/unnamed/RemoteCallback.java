/*
 * A Binder interface whose single call, notifyEvent, may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyEvent() throws RemoteException;
}
