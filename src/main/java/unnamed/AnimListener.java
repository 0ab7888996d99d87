package unnamed;

/**
 * Callbacks of a view animation (AnimatorDispatcher calls onStart, onEnd and onCancel). A listener
 * overrides the steps it needs: onShow and onAnimationStart run when the animation starts,
 * onRestore and onAnimationEnd when it ends; onCancel comes before the end of a cancelled one.
 */
public interface AnimListener {
    default void onStart() {
        onShow();
        onAnimationStart();
    }

    default void onEnd() {
        onRestore();
        onAnimationEnd();
    }

    default void onCancel() {
    }

    default void onShow() {
    }

    default void onRestore() {
    }

    default void onAnimationStart() {
    }

    default void onAnimationEnd() {
    }
}
