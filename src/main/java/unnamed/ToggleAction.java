package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Touch listener of a view that opens a popup list: a long press, or a drag that leaves the view,
 * opens the popup (onClick) and hands the rest of the gesture to the popup's list, so an item can
 * be picked in one motion. When the gesture ends outside the list the popup is dismissed.
 */
public abstract class ToggleAction implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View src;
    public final float scaledTouchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final int[] tmpLocation = new int[2];
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;
    public boolean forwarding;
    public int activePointerId;

    public ToggleAction(View src) {
        this.src = src;
        src.setLongClickable(true);
        src.addOnAttachStateChangeListener(this);
        this.scaledTouchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between a tap and a long press.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup the gesture is handed to. */
    public abstract DialogController getAccessibilityDelegate();

    /** Opens the popup; true when the gesture goes on to it. */
    public boolean onClick() {
        DialogController popup = getAccessibilityDelegate();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /** Closes the popup once the gesture ends outside it; true when forwarding stops. */
    public boolean onRelease() {
        DialogController popup = getAccessibilityDelegate();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        boolean forwarding;
        if (wasForwarding) {
            forwarding = onTouchForwarded(event) || !onRelease();
        } else {
            forwarding = onTouchObserved(event) && onClick();
            if (forwarding) {
                // The view's own gesture ends here.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                this.src.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.forwarding = false;
        this.activePointerId = -1;
        if (this.disallowIntercept != null) {
            this.src.removeCallbacks(this.disallowIntercept);
        }
    }

    /** Watches the view's own gesture; true once it should be handed to the popup. */
    private boolean onTouchObserved(MotionEvent event) {
        View src = this.src;
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = event.getPointerId(0);
                if (this.disallowIntercept == null) {
                    this.disallowIntercept = () -> {
                        ViewParent parent = this.src.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    };
                }
                src.postDelayed(this.disallowIntercept, this.tapTimeout);
                if (this.triggerLongPress == null) {
                    this.triggerLongPress = this::onLongPress;
                }
                src.postDelayed(this.triggerLongPress, this.longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(this.activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    float slop = this.scaledTouchSlop;
                    // Leaving the view (by more than the touch slop) starts forwarding.
                    if (x < -slop || y < -slop || x >= src.getRight() - src.getLeft() + slop
                            || y >= src.getBottom() - src.getTop() + slop) {
                        clearCallbacks();
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearCallbacks();
                return false;
            default:
                return false;
        }
    }

    private void clearCallbacks() {
        if (this.triggerLongPress != null) {
            this.src.removeCallbacks(this.triggerLongPress);
        }
        if (this.disallowIntercept != null) {
            this.src.removeCallbacks(this.disallowIntercept);
        }
    }

    /** A long press on a view that handles no long click of its own opens the popup. */
    private void onLongPress() {
        clearCallbacks();
        View src = this.src;
        if (!src.isEnabled() || src.isLongClickable() || !onClick()) {
            return;
        }
        src.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        src.onTouchEvent(cancel);
        cancel.recycle();
        this.forwarding = true;
    }

    /** Hands the event to the popup's list in the list's coordinates; false once forwarding ends. */
    private boolean onTouchForwarded(MotionEvent event) {
        DialogController popup = getAccessibilityDelegate();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        DropDownListView list = popup.getContentView();
        if (list == null || !list.isShown()) {
            return false;
        }
        MotionEvent listEvent = MotionEvent.obtainNoHistory(event);
        int[] location = this.tmpLocation;
        this.src.getLocationOnScreen(location);
        listEvent.offsetLocation(location[0], location[1]);
        list.getLocationOnScreen(location);
        listEvent.offsetLocation(-location[0], -location[1]);
        boolean handled = list.handlePointerEvent(listEvent, this.activePointerId);
        listEvent.recycle();
        // Forwarding always ends with the gesture.
        int action = event.getActionMasked();
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }
}
