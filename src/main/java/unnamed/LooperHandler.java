package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs messages on the given looper, not on the constructing thread's looper.
 */
public class LooperHandler extends Handler {

    // every variant sets up the handler the same way
    public LooperHandler(Looper looper, byte variant) {
        super(looper);
        Looper.getMainLooper();
    }

    /**
     * The callback sees each message first and can stop handleMessage from running.
     */
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
