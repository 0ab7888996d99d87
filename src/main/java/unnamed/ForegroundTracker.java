/*
 * Process-wide singleton that reports foreground and background changes to Callback5 listeners. A
 * TRIM_MEMORY_UI_HIDDEN trim marks the app as backgrounded, and a later activity create or resume
 * marks its return. trimPending holds that state, so each change notifies listeners only once:
 * true for backgrounded, false for returning. register must be called with the Application before
 * any callbacks arrive. The listener list is guarded by the INSTANCE monitor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker
        implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public final AtomicBoolean trimPending = new AtomicBoolean();
    public final AtomicBoolean started = new AtomicBoolean();
    public final ArrayList listeners = new ArrayList();
    public boolean registered = false;

    public static void register(Application app) {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker) {
            // The registered flag makes repeated register calls do nothing, so the callbacks are
            // attached only once.
            if (!tracker.registered) {
                app.registerActivityLifecycleCallbacks(tracker);
                app.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    public final void addListener(Callback5 listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // compareAndSet clears the flag atomically, so only the callback that sees it switch from
        // true to false notifies. A create followed by a resume reports the return once.
        boolean wasTrim = trimPending.compareAndSet(true, false);
        started.set(true);
        if (wasTrim) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean wasTrim = trimPending.compareAndSet(true, false);
        started.set(true);
        if (wasTrim) {
            notifyListeners(false);
        }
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored. A second UI_HIDDEN with no resume in between fails the
        // compareAndSet and does not notify again.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && trimPending.compareAndSet(false, true)) {
            started.set(true);
            notifyListeners(true);
        }
    }

    public final void notifyListeners(boolean backgrounded) {
        // Listeners run while holding the same lock that addListener takes, so an add from another
        // thread waits until the loop ends.
        synchronized (INSTANCE) {
            for (Callback5 listener : (ArrayList<Callback5>) listeners)
                listener.onResult(backgrounded);
        }
    }
}
