/*
 * Turns touches that fall outside a dialog's content area into outside events for that dialog.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final AlertDialogImpl target;
    /**
     * Left and top insets, captured once so the content bounds can be shifted into the touched
     * view's coordinates.
     */
    public final int left;
    public final int top;
    /**
     * The platform's scaled window touch slop for the dialog's context.
     */
    public final int slop;

    public OutsideTouchListener(AlertDialogImpl target, Rect insets) {
        this.target = target;
        this.left = insets.left;
        this.top = insets.top;
        this.slop = ViewConfiguration.get(target.getContext()).getScaledWindowTouchSlop();
    }

    /**
     * Touches inside the inset-shifted content rectangle return false and are left to normal
     * handling. Any other touch is copied, so the original event stays unchanged, and the copy is
     * then retargeted and passed to the dialog's onTouchEvent, whose result is returned.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        RectF contentBounds = new RectF(
                this.left + content.getLeft(),
                this.top + content.getTop(),
                this.left + content.getLeft() + content.getWidth(),
                this.top + content.getTop() + content.getHeight()
        );
        boolean handled;
        if (contentBounds.contains(event.getX(), event.getY())) {
            handled = false;
            return handled;
        } else {
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // Only an action code of 1 is relabeled as ACTION_OUTSIDE; other actions keep their
            // code on newer API levels.
            if (event.getAction() == 1) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Move the event just beyond the touch slop so it counts as outside the window.
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 8 the copy lands at (-9, -9), just past the slop on the negative
                // side.
                int offscreen = -1;
                int slop = this.slop;
                offscreen -= slop;
                outsideEvent.setLocation(offscreen, offscreen);
            }

            // performClick is called before forwarding so the view's click handling runs for the
            // outside touch.
            view.performClick();
            return target.onTouchEvent(outsideEvent);
        }
    }
}
