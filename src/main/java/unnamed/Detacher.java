package unnamed;

import android.view.View;

/**
 * Requests insets once the view it listens to is attached, then stops listening: a view that is
 * not yet attached would otherwise miss its first insets pass.
 */
public final class Detacher implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Nothing to undo: the listener is removed on the first attach.
    }
}
