package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A progress bar that shows after a delay and hides no sooner than delayMillis after it showed.
 * progressValue keeps a progress set while the bar is indeterminate, until it turns determinate;
 * isHidden marks that such a change is pending, so the end of a hide leaves the visibility alone.
 */
public class ProgressIndicator extends ProgressBar {
    public int progressValue;
    public boolean isHidden;
    /** The visibility the bar takes once hidden. */
    public int visibility = View.GONE;
    /** When the bar last showed, in uptime millis; -1 before. */
    public long startTime = -1L;
    /** The least time the bar stays shown, in millis. */
    public long delayMillis;
    /** Hides the bar. */
    public final ProgressRunnable updateRunnable = new ProgressRunnable(this, (byte) 0);
    /** Shows the bar and notes when. */
    public final Runnable hideRunnable = new ProgressRunnable(this, (byte) 1);

    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the progress; while the bar is indeterminate the value is kept for when it turns
     * determinate.
     */
    public void updateProgress(int progress) {
        if (isIndeterminate()) {
            this.progressValue = progress;
            this.isHidden = true;
            return;
        }
        this.isHidden = false;
        setProgress(progress);
    }

    /** Shows the bar now. */
    public final void showNow() {
        setVisibility(View.VISIBLE);
        this.startTime = SystemClock.uptimeMillis();
    }

    /** Hides the bar now. */
    public final void hideNow() {
        setVisibility(this.visibility);
    }
}
