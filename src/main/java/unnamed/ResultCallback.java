package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface that receives a Bundle.
 */
public interface ResultCallback extends IInterface {
    /**
     * Receives the Bundle delivered through this Binder interface.
     */
    void onBundleReceived(Bundle data);
}
