/*
 * Callback that takes two values; its accept may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface PairConsumer2 {
    void accept(Object first, Object second) throws RemoteException;
}
