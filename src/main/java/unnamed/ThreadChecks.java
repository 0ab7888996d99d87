package unnamed;

import android.os.Looper;
import android.util.Log;

/** Checks of the thread a call runs on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Work that touches views or fragments must run on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** Disk and report work should run off the main thread; a call on it is logged, not failed. */
    public static void verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("ThreadChecks", "Must not be called on the main thread: " + Thread.currentThread().getName());
        }
    }
}
