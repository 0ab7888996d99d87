/*
 * Null-tolerant cancellation check: a null signal counts as not canceled.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationSignals {
    public static boolean isCanceled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
