package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch interceptor of a ListPopup's window: a touch going down inside the popup schedules the
 * resize (PopupRunnable kind 1) 250 ms later, and lifting the finger cancels it. The touch itself
 * is never consumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public final ListPopup popup;
    public final byte kind;

    public TouchListener(ListPopup popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ListPopup popup = this.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        PopupWindowWrapper window = popup.popup;
        if (action == MotionEvent.ACTION_DOWN && window != null && window.isShowing()
                && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
            popup.handler.postDelayed(popup.resizeRunnable, 250);
        } else if (action == MotionEvent.ACTION_UP) {
            popup.handler.removeCallbacks(popup.resizeRunnable);
        }
        return false;
    }
}
