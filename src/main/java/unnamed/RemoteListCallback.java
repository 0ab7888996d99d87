/*
 * Binder callback that receives a list across processes; each call may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteListCallback extends IInterface {
    void onListReceived(List list) throws RemoteException;
}
