package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of one view, shared by every composition that reads them (one holder per
 * view in INSTANCES). The first reader binds the insets listener to the view and the last one to
 * leave (refCount back to 0) unbinds it; state holds the insets the view received last (null
 * before the first).
 */
public final class ViewHolderState {
    public static final WeakHashMap INSTANCES = new WeakHashMap();

    public final ParcelableMutableState state = ValuePolicies.stateOf(null);
    public final InsetsListener listener = new InsetsListener();
    public int refCount;

    public ViewHolderState(View view) {
        WindowInsets current = view.getRootWindowInsets();
        if (current != null) {
            this.state.setValue(current);
        }
    }

    /**
     * A reader starts on view: the first one binds the listener (and asks for the insets again if
     * the view is already attached). The name is the callers'; the reader count goes up here and
     * down in the reader's dispose action.
     */
    public final void unbind(View view) {
        if (this.refCount == 0) {
            ViewListenerCompat.setWindowInsetsListener(view, this.listener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(this.listener);
        }
        this.refCount++;
    }

    /** Keeps the insets the view receives and asks for them again when it is attached. */
    public final class InsetsListener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            ViewHolderState.this.state.setValue(insets);
            return insets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Nothing to drop: the last insets stay in state until the view is attached again.
        }
    }
}
