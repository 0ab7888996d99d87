/*
 * Executor that posts each task to run on the view's next animation frame on the UI thread, never
 * inline on the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewExecutor implements Executor {
    public final DebugOverlayView view;

    public ViewExecutor(DebugOverlayView debugOverlayView) {
        this.view = debugOverlayView;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
