/*
 * A lifecycle observer whose reaction is chosen by kind, with two untyped slots holding what that
 * reaction needs. Kind 0 attaches a pager fragment once state is no longer saved and the container
 * is in a window. Kind 1 cancels a handler callback on destroy, and any other kind opens a
 * saved-state handle on start. Every branch unregisters the observer when it acts, so each
 * reaction runs at most once.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

public final class StateChangeObserver implements StateChangeListener {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 0 form: the holder goes to primary and the adapter to secondary, the reverse of the
     * parameter order.
     */
    public StateChangeObserver(PagerFragmentAdapter pagerFragmentAdapter, PlaceholderViewHolder placeholderViewHolder) {
        this.kind = (byte) 0;
        this.secondary = pagerFragmentAdapter;
        this.primary = placeholderViewHolder;
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                PlaceholderViewHolder holder = (PlaceholderViewHolder) this.primary;
                PagerFragmentAdapter adapter = (PagerFragmentAdapter) this.secondary;
                // Stays registered while the fragment manager's state is saved. After that it always
                // unregisters, but it attaches only when the container is in a window.
                if (!adapter.fragmentManager.isStateSaved()) {
                    source.getLifecycle().removeObserver(this);
                    if (((FrameLayout) holder.itemView).isAttachedToWindow()) {
                        adapter.attachFragment(holder);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1 expects a Handler in primary and a DispatchRunnable6 in secondary; other
                // events leave the observer registered.
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((Handler) this.primary).removeCallbacks((DispatchRunnable6) this.secondary);
                    source.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            default:
                // Acts only on ON_START. It unregisters and opens once.
                if (event == LifecycleEvent.ON_START) {
                    ((EmojiCompatState) this.primary).removeObserver(this);
                    ((SavedStateRegistryHandle) this.secondary).open();
                    return;
                }
                return;
        }
    }

    /**
     * The slot types must match the chosen kind, or the casts in onStateChanged fail.
     */
    public StateChangeObserver(Object primary, Object secondary, byte b) {
        this.kind = b;
        this.primary = primary;
        this.secondary = secondary;
    }
}
