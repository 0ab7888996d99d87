package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * The snackbar (the bar over TransientBottomBar), as its callbacks and the navigation notice's click
 * handlers use it: its context, and its dismissal through the snackbar queue with the reason given.
 */
public final class SnackbarImpl extends TransientBottomBar {
    /** Dismissed because the bar's action was clicked. */
    public static final int DISMISS_EVENT_ACTION = 1;
    /** Dismissed by the app. */
    public static final int DISMISS_EVENT_MANUAL = 3;

    public SnackbarImpl(Context context, ViewGroup parentView, View content, SnackbarContentLayout contentLayout) {
        super(context, parentView, content, contentLayout);
    }

    /** Dismisses the bar with event as the reason (the queue hides it if it is shown or next). */
    public final void setState(int event) {
        scheduleTimeout(event);
    }

    /** Dismisses the bar. */
    public final void stop() {
        setState(DISMISS_EVENT_MANUAL);
    }
}
