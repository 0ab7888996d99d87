/*
 * Runnable bound to a ScreenViewTracker whose mode byte selects the action: mode 0 copies
 * screenSnapshot into lastScreen, and any other mode clears screenSnapshot to null.
 */
package unnamed;

import java.util.Objects;

public final class ResetRunnable implements Runnable {
    public final byte mode;
    public final ScreenViewTracker target;

    public ResetRunnable(ScreenViewTracker target, byte mode) {
        this.mode = mode;
        // Both branches do the same thing, rejecting a null target and storing it, so mode only
        // matters in run.
        switch (mode) {
            case 1:
                Objects.requireNonNull(target);
                this.target = target;
                break;
            default:
                Objects.requireNonNull(target);
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        byte b = this.mode;
        ScreenViewTracker trackScreenViewTask = this.target;
        switch (b) {
            case 0:
                trackScreenViewTask.lastScreen = trackScreenViewTask.screenSnapshot;
                return;
            default:
                trackScreenViewTask.screenSnapshot = null;
                return;
        }
    }
}
