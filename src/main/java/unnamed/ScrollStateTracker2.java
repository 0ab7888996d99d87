/*
 * Calls back once each time the list comes to rest after a real scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateTracker2 extends ScrollListenerBase {
    /**
     * Set by any nonzero scroll and cleared when idle is reported, so an idle state with no
     * movement before it triggers nothing.
     */
    public boolean scrolled;
    public final IdleCallback callback;

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
            this.scrolled = false;
            this.callback.onIdle();
        }
    }

    @Override
    public void onScrolled(RecyclerView recycler, int dx, int dy) {
        // A zero delta, which RecyclerView also sends after layout, does not count as a scroll.
        if (dx == 0 && dy == 0) return;
        scrolled = true;
    }

    public ScrollStateTracker2(IdleCallback callback) {
        this.callback = callback;
        this.scrolled = false;
    }
}
