package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Marks the app as gone to the background when the system says its UI is hidden; the activity
 * callbacks clear the flag again when an activity starts.
 */
public final class BackgroundMemoryCallbacks implements ComponentCallbacks2 {
    public final java.util.concurrent.atomic.AtomicBoolean inBackground;

    public BackgroundMemoryCallbacks(java.util.concurrent.atomic.AtomicBoolean inBackground) {
        this.inBackground = inBackground;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inBackground.set(true);
        }
    }

    /** A configuration change says nothing about being in the background. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Low memory says nothing about being in the background. */
    @Override
    public void onLowMemory() {
    }
}
