package unnamed;

import android.view.View;

/**
 * Sets the requested frame rate on views.
 */
public abstract class ViewFrameRateSetter {

    /**
     * Sets the requested frame rate for the given view.
     *
     * @param view          The view to set frame rate on
     * @param frameRateHint The desired frame rate
     */
    public static final void setFrameRate(View view, float frameRateHint) {
        view.setRequestedFrameRate(frameRateHint);
    }
}
