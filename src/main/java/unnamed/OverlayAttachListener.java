package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Waits on a child whose attach state differed from its parent's: once the child attaches or
 * detaches, the overlay goes in behind the parent's other children (index 0) and the listener
 * removes itself.
 */
public final class OverlayAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup parent;
    public final View overlay;

    public OverlayAttachListener(ViewGroup parent, View overlay) {
        this.parent = parent;
        this.overlay = overlay;
    }

    public final void insert(View child) {
        child.removeOnAttachStateChangeListener(this);
        if (this.overlay.getParent() == null) {
            this.parent.addView(this.overlay, 0);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View child) {
        insert(child);
    }

    @Override
    public final void onViewDetachedFromWindow(View child) {
        insert(child);
    }
}
