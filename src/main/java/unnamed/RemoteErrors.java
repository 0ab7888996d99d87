package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Failures of calls into the maps service, rethrown unchecked.
 */
public abstract class RemoteErrors {
    public static void handle(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static void rethrow(RemoteException e) {
        handle(e);
    }
}
