/*
 * Turns a fling into a focus move on the owner's focus owner. Every other gesture callback either
 * returns true or does nothing. onFling acts only when owner.proper is false, and takes the axis
 * from owner.size: 1 for horizontal, 2 for vertical.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Unit;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
    public final SegmentTouchTracker owner;

    public FlingFocusListener(SegmentTouchTracker owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        ViewDelegateFunction delegate = (ViewDelegateFunction) this.owner.payload;

        // A fling counts only when its speed along the chosen axis is greater than along the other
        // one. With size 1, velocityX -800 and velocityY 200, focus moves in direction 2. Equal
        // magnitudes, or any other size, move nothing.
        if (!this.owner.proper) {
            // focus direction 1 for a positive fling, 2 for a negative one
            if (owner.size == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusManager) (delegate.owner.getFocusOwner())).
                            moveFocus(velocityX > (float) 0 ? 1 : 2, false);
                    Unit unit = Unit.INSTANCE;
                }
            } else if (owner.size == 2) {
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    ((FocusManager) (delegate.owner.getFocusOwner())).
                            moveFocus(velocityY > (float) 0 ? 1 : 2, false);
                    Unit unit = Unit.INSTANCE;
                }
            }
        }

        return true;
    }
}
