package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Waits for the first frame an activity's window draws: until then hardware bitmaps stay blocked
 * (DrawState), and the draw listener put on each registered window unblocks them once.
 */
public final class NoopConnectivityMonitorFactory implements ActivityCallback {
    public final DrawOwner state = new DrawOwner();

    @Override
    public void attachActivity(Activity activity) {
        DrawOwner state = this.state;
        // Once a frame was drawn, or when the activity is already waiting, nothing is added.
        if (state.finished || !state.pending.add(activity)) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnDrawListener(new MainThreadDrawListener(state, view));
    }
}
