package unnamed;

import android.view.ViewGroup;

public abstract class TransitionHandler {

    public boolean started = false;
    public boolean ended = false;

    public void onBeforeStart(BackEventCompat backEvent, ViewGroup container) { }

    /**
     * Calls {@link #onStart(ViewGroup)} on the first call only.
     */
    public final void startTransition(ViewGroup container) {
        // started is set only after onStart returns, so an exception from onStart leaves it false
        // and a later call retries.
        if (!started) {
            onStart(container);
        }
        started = true;
    }

    public abstract void onStart(ViewGroup container);

    public void onEnd(ViewGroup container) { }

    /**
     * Calls {@link #onEnd(ViewGroup)} on the first call only.
     */
    public final void endTransition(ViewGroup container) {
        // Same rule as startTransition: an exception from onEnd leaves ended false.
        if (!ended) {
            onEnd(container);
        }
        ended = true;
    }

    /**
     * True for AnimatorChangeHandler and any subclass of it.
     */
    public boolean isBackAnimation() {
        return this instanceof AnimatorChangeHandler;
    }

    public abstract void onCancel(ViewGroup container);
}
