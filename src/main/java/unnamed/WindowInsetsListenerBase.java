package unnamed;

import java.util.List;

/**
 * Base of the window inset animation callbacks. dispatchMode tells whether the callbacks of an
 * animation stop at the view that has this callback (0) or continue to its children (1); the
 * platform adapter (InsetsAnimationCallbackAdapter) is created with the same mode.
 * <p>
 * An animation is reported in order: onPrepare before the layout that moves the insets, onStart
 * with the animation's lower (value) and upper (holder) bounds, onProgress on every frame with the
 * running animations, and onEnd. As in the library's callback, a subclass overrides only the steps
 * it needs: prepare and end do nothing, start keeps the bounds and progress passes the insets on.
 */
public abstract class WindowInsetsListenerBase {
    public final int dispatchMode;
    /** Below API 30: the insets the running animation leads to, kept from its prepare step. */
    public Object currentInsets;

    public WindowInsetsListenerBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(ViewListenerCompat animation) {
    }

    public TaskDispatcher onStart(ViewListenerCompat animation, TaskDispatcher bounds) {
        return bounds;
    }

    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        return insets;
    }

    public void onEnd(ViewListenerCompat animation) {
    }
}
