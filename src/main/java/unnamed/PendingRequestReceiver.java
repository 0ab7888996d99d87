/*
 * Holds static state shared across receivers: an int-keyed registry and a request counter starting
 * at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class PendingRequestReceiver extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray<>();

    public static int nextRequestCode = 1;
}
