/*
 * Forwards touches from a parent's active rectangle to a delegate view. A gesture is captured only
 * when its down event lands inside the active rectangle. Later moves and the up event go to the
 * delegate while downInside holds, and a cancel is passed through once and then clears the flag.
 * Before dispatch, coordinates are moved into the target's frame, or onto the delegate's centre.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean downInside;
    public final View delegateView;
    public final int touchSlop;
    public final Rect touchArea;
    public final Rect slopArea;
    public final Rect targetBounds;

    public ExpandedTouchDelegate(Rect activeRect, Rect targetBounds, View view) {
        super(activeRect, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.touchArea = new Rect();
        this.slopArea = new Rect();
        this.targetBounds = new Rect();
        this.touchArea.set(activeRect);
        this.slopArea.set(activeRect);
        // Negative insets grow the slop rectangle by touchSlop on every side. A finger may
        // therefore drift slightly beyond the active area without losing the hit.
        this.slopArea.inset(-this.touchSlop, -this.touchSlop);
        this.targetBounds.set(targetBounds);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        boolean sendToDelegate = true;
        boolean hit = true;
        switch (action) {
            case 0:
                if (this.touchArea.contains(x, y)) {
                    this.downInside = true;
                } else {
                    this.downInside = false;
                    sendToDelegate = false;
                }
                break;
            case 1:
            case 2:
                // A move or up event follows the decision made at the down event. Leaving the slop
                // area still forwards the event but clears hit.
                sendToDelegate = this.downInside;
                if (sendToDelegate && !this.slopArea.contains(x, y)) {
                    hit = false;
                    break;
                }
                break;
            case 3:
                sendToDelegate = this.downInside;
                this.downInside = false;
                break;
            // Any other action value, including actions that carry pointer-index bits, is not
            // forwarded.
            default:
                sendToDelegate = false;
                break;
        }
        if (sendToDelegate) {
            Rect r = this.targetBounds;
            View delegate = this.delegateView;
            // Within the slop but outside the target: deliver the event at the delegate's centre.
            if (hit && !r.contains(x, y)) {
                event.setLocation((delegate.getWidth() / 2), (delegate.getHeight() / 2));
            } else {
                // Shifts the event into the target's frame: a touch at (120, 80) with target left
                // 100 and top 50 arrives at (20, 30). Events that left the slop area also take
                // this branch.
                event.setLocation(x - r.left, y - r.top);
            }
            return delegate.dispatchTouchEvent(event);
        }
        return false;
    }
}
