package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity half of ConnectivityMonitor's foreground tracking: BackgroundMemoryCallbacks sets
 * inBackground when the UI is hidden; the first activity created, started or resumed after that
 * clears it and tells the monitor the app came back to the foreground.
 */
public final class ForegroundLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConnectivityMonitor monitor;
    public final java.util.concurrent.atomic.AtomicBoolean inBackground;

    public ForegroundLifecycleCallbacks(ConnectivityMonitor monitor, java.util.concurrent.atomic.AtomicBoolean inBackground) {
        this.monitor = monitor;
        this.inBackground = inBackground;
    }

    private void returnedToForeground() {
        if (this.inBackground.compareAndSet(true, false)) {
            this.monitor.onAppForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        returnedToForeground();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        returnedToForeground();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        returnedToForeground();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
