package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Registers one of the project's back callbacks (ControllerBase) with the activity library's
 * OnBackPressedDispatcher: a gesture's start and progress go to subscribe and trySend, a completed
 * back to onRelease and a cancelled gesture to dispatchReset.
 */
public final class BackPressedAdapter extends OnBackPressedCallback {
    public final ControllerBase callback;

    public BackPressedAdapter(ControllerBase callback) {
        super(callback.enabled);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackStarted(androidx.activity.BackEventCompat event) {
        this.callback.subscribe(toProject(event));
    }

    @Override
    public final void handleOnBackProgressed(androidx.activity.BackEventCompat event) {
        this.callback.trySend(toProject(event));
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.onRelease();
    }

    @Override
    public final void handleOnBackCancelled() {
        this.callback.dispatchReset();
    }

    private static BackEventCompat toProject(androidx.activity.BackEventCompat event) {
        return new BackEventCompat(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge(),
                event.getFrameTimeMillis());
    }
}
