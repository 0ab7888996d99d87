package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a RecyclerView scrolls and when its scroll state changes (idle, dragging, settling). A
 * state change reaches onPageScrollStateChanged unless onScrollStateChanged is overridden.
 */
public abstract class ScrollListenerBase {
    public void onScrollStateChanged(int newState) {
        onPageScrollStateChanged(newState);
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
