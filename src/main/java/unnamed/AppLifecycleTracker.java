/*
 * Process-wide singleton that counts start calls and drives lifecycleRegistry, which getLifecycle
 * exposes. The first time the count reaches 1 it sends ON_RESUME to the registry and clears
 * firstStart; any later time it reaches 1, it only cancels resumeRunnable on handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleTracker implements Dispatcher5
{
    public static final AppLifecycleTracker instance = new AppLifecycleTracker();
    public Handler handler;
    public int resumeCount;
    public int startCount;
    public boolean firstStart = true;
    public boolean lifecycleEnabled = true;
    public final LifecycleRegistry2 lifecycleRegistry = new LifecycleRegistry2(this, true);
    public final PendingWorkRunnable resumeRunnable = new PendingWorkRunnable(this, (byte)16);
    public final Listener8 resumeObserver = new Listener8(this);
    
    @Override
    public final EmojiCompatState getLifecycle() {
        return this.lifecycleRegistry;
    }
    
    public final void onStart() {
        // Pre-increment, so only a move from 0 to 1 enters; handler must already be set once
        // firstStart is false.
        if (++this.startCount == 1) {
            if (this.firstStart) {
                this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.firstStart = false;
                return;
            }
            final Handler handler = this.handler;
            handler.removeCallbacks(this.resumeRunnable);
        }
    }
}
