/*
 * Receives an action string together with its Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(String action, Bundle extras);
}
