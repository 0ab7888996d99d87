package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The wrapper's result callback of the measurement service: each answer comes back as a bundle,
 * its value under "r".
 */
public interface BundleResultCallback {
    void onResult(Bundle result) throws RemoteException;
}
