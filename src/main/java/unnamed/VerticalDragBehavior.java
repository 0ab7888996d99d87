/*
 * Tracks vertical drags on a CoordinatorLayout child. It keeps the active pointer, its last Y and
 * whether a drag is on, and feeds events to a VelocityTracker when one exists. Interception
 * happens when a move during a drag goes past the touch slop. In onTouchEvent, a secondary pointer
 * lifting hands tracking to the other pointer. A cancel, or an up with no tracker, ends the drag
 * and recycles the tracker.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class VerticalDragBehavior extends ViewOffsetBehavior {
    public int activePointerId;
    public boolean isDragging;
    public int lastMotionY;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // -1 means the slop has not been read yet. The scaled value from ViewConfiguration is
        // cached on the first call.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE, and only a move during an ongoing drag can be intercepted.
        if (event.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            // -1 marks no active pointer. findPointerIndex also returns -1 when that pointer is
            // missing from this event.
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = event.findPointerIndex(pointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) event.getY(findPointerIndex);
            // For example, slop 8, last Y 100 and y 109 give 9 > 8, so the event is intercepted
            // and lastMotionY becomes 109.
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // ACTION_DOWN (0) clears the active pointer.
        if (event.getActionMasked() == 0) {
            this.activePointerId = -1;
            event.getX();
            event.getY();
            DispatchHelper.throwClassCast();
            return false;
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        handled: {
            // 1 is ACTION_UP, 2 MOVE, 3 CANCEL and 6 POINTER_UP. Any other action skips the reset
            // and only feeds the tracker.
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    int findPointerIndex = event.findPointerIndex(this.activePointerId);
                    if (findPointerIndex == -1) {
                        return false;
                    }
                    this.lastMotionY = (int) event.getY(findPointerIndex);
                    DispatchHelper.throwClassCast();
                    return false;
                }
                if (actionMasked != 3) {
                    if (actionMasked != 6) {
                        break handled;
                    }
                    // a secondary pointer went up: continue tracking the other one
                    int newPointerIndex;
                    // If index 0 lifts, index 1 takes over, otherwise index 0 does. The +0.5F
                    // rounds a non-negative Y to the nearest pixel.
                    if (event.getActionIndex() == 0) {
                        newPointerIndex = 1;
                    } else {
                        newPointerIndex = 0;
                    }
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastMotionY = (int) (event.getY(newPointerIndex) + 0.5F);
                    break handled;
                }
            } else {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Units of 1000 give velocity in pixels per second for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    DispatchHelper.throwClassCast();
                    return false;
                }
            }
            // Reached on cancel, or on up with no tracker: the drag ends and the pointer is
            // forgotten.
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // Remaining events feed the tracker, and the result reports whether a drag is still on.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        if (this.isDragging) {
            return true;
        }
        return false;
    }
}
