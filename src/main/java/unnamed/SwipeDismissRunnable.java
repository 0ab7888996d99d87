/*
 * Runnable with two modes chosen by the constructor. Mode 0 delivers one lifecycle event to a
 * registry, and the f$3 flag makes sure this happens at most once however often it runs. Mode 1
 * waits for a swipe-dismiss drag to settle by reposting itself on the next animation frame while
 * dragging continues. Once dragging stops, it calls the dismiss listener only if the stored flag
 * was true and a listener is set.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissRunnable implements Runnable {
    public final byte f$0;
    public final Object f$1;
    public final Object f$2;
    public boolean f$3;

    public SwipeDismissRunnable(LifecycleRegistry2 lifecycleRegistry2, LifecycleEvent event) {
        this.f$0 = 0;
        // getClass() works as a null check, so a null event fails here at construction rather than
        // later when the runnable runs.
        event.getClass();
        this.f$1 = lifecycleRegistry2;
        this.f$2 = event;
    }

    public SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.f$0 = 1;
        this.f$2 = swipeDismissBehavior;
        this.f$1 = view;
        this.f$3 = z;
    }

    @Override
    public final void run() {
        byte b = this.f$0;
        Object obj = this.f$2;
        Object obj2 = this.f$1;
        switch (b) {
            case 0:
                if (!this.f$3) {
                    ((LifecycleRegistry2) obj2).handleLifecycleEvent((LifecycleEvent) obj);
                    this.f$3 = true;
                    return;
                }
                return;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj;
                View view = (View) obj2;
                BottomSheetTracker tracker = swipeDismissBehavior.dragTracker;
                if (tracker == null || !tracker.isDragging()) {
                    boolean z = this.f$3;
                    ConscryptKeyFactory byteBufferSource = swipeDismissBehavior.listener;
                    if (z && byteBufferSource != null) {
                        byteBufferSource.onDismiss(view);
                        return;
                    }
                    return;
                }
                // Still dragging, so the check runs again on the next animation frame, with the
                // same flag and view.
                view.postOnAnimation(this);
                return;
        }
    }
}
