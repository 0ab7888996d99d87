package unnamed;

import android.view.View;

/**
 * Runs an action once a view has been laid out: at once when it already is (and no new layout is
 * pending), otherwise after its next layout pass.
 */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    public static void runOnLayout(final View view, final Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // One-shot: the listener removes itself before running the action.
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
