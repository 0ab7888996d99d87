/*
 * On a position change, reschedules the indicator's update only when its progress drawable is at
 * level 10000, the Drawable maximum.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class ProgressAnimationListener implements PositionListener {
    public final ProgressIndicator view;

    public ProgressAnimationListener(ProgressIndicator progressIndicator) {
        this.view = progressIndicator;
    }

    @Override
    public final void onPositionChanged(AnimationItem item, boolean flag, float value) {
        ProgressIndicator progressIndicator = this.view;

        Drawable progressDrawable = progressIndicator.getProgressDrawable();
        if (progressDrawable == null || progressDrawable.getLevel() != 10000) {
            return;
        }

        ProgressRunnable progressRunnable = progressIndicator.updateRunnable;

        // A non-visible indicator just cancels its pending hide. A visible one first drops any
        // queued update, so the update is never posted twice.
        if (progressIndicator.getVisibility() != 0) {
            progressIndicator.removeCallbacks(progressIndicator.hideRunnable);
        } else {
            progressIndicator.removeCallbacks(progressRunnable);
            long uptimeMillis = SystemClock.uptimeMillis() - progressIndicator.startTime;
            long j = progressIndicator.delayMillis;

            // Runs the update once delayMillis has passed since startTime, else posts it for the
            // remaining time; with a delay of 500 and 300 elapsed, it posts after 200.
            if (uptimeMillis >= j) {
                progressRunnable.run();
            } else {
                progressIndicator.postDelayed(progressRunnable, j - uptimeMillis);
            }
        }
    }
}
