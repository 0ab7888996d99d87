package unnamed;

/**
 * Base of the window inset animation callbacks. dispatchMode tells whether the callbacks of an
 * animation stop at the view that has this callback (0) or continue to its children (1); the
 * platform adapter (InsetsAnimationCallbackAdapter) is created with the same mode.
 */
public abstract class WindowInsetsListenerBase {
    public final int dispatchMode;

    public WindowInsetsListenerBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }
}
