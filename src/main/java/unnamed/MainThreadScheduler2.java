/*
 * Lazily creates a handler bound to the main looper. ensureHandler always runs the base
 * initialization first, then builds the handler on the first call and reuses it on every later
 * call.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadScheduler2 extends DeferredInitializer {

    // null means not initialized
    public MainHandler2 mainHandler;
    public boolean enabled = true;
    public final CallbackDispatcher lifecycleHook = new CallbackDispatcher(this, (byte) 11);
    public final ScreenEngagementTimer threadGuard = new ScreenEngagementTimer(this);
    public final KeyTemplateBuilder taskQueue = new KeyTemplateBuilder(this);

    public MainThreadScheduler2(AppContext appComponents) {
        super(appComponents);
    }

    @Override
    public final boolean isCountedAsActive() {
        // Reported as inactive whatever the enabled flag holds.
        return false;
    }


    public final void ensureHandler() {
        initialize();

        // A non-null handler is kept as is.
        if (mainHandler == null) {
            mainHandler = new MainHandler2(Looper.getMainLooper());
        }
    }
}
