package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The callback executor PlatformSupport picks on Dalvik (kind 0), and the main-thread executor a
 * list differ (ObserverRegistry) reports its results on (kind 1): runs each task on the main
 * thread, so callbacks reach the UI thread.
 */
public final class VmBridge implements Executor {
    public final byte kind;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VmBridge(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
