package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * Scroll listener of a ListPopup's list: once the user starts scrolling by touch, the popup is
 * resized at once (PopupRunnable kind 1), unless it ignores the soft keyboard already.
 */
public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopup popup;

    public PopupScrollListener(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ListPopup popup = this.popup;
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                && popup.popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED
                && popup.popup.getContentView() != null) {
            popup.handler.removeCallbacks(popup.resizeRunnable);
            popup.resizeRunnable.run();
        }
    }
}
